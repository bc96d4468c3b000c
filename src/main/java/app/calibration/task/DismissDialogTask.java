/*
 * Runnable that closes the given progress dialog and then starts calibration on the given
 * activity.
 */
package app.calibration.task;

import android.app.ProgressDialog;

import com.lormeren.screendisplaycalibration.activity.CalibrationActivity;

public final class DismissDialogTask implements Runnable {
    public final ProgressDialog dialog;

    public final CalibrationActivity activity;

    @Override
    public final void run() {
        ProgressDialog dialog = this.dialog;
        CalibrationActivity activity = this.activity;
        // Any exception is dropped without a log. If dismiss() throws, startCalibration() is
        // skipped.
        try {
            dialog.dismiss();
            activity.startCalibration();
        } catch (Exception ignored) {}
    }

    public DismissDialogTask(ProgressDialog dialog, CalibrationActivity activity) {
        this.dialog = dialog;
        this.activity = activity;
    }
}
