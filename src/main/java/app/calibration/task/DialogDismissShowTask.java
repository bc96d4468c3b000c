package app.calibration.task;

import android.app.ProgressDialog;

import com.lormeren.screendisplaycalibration.activity.CalibrationActivity;

/**
 * Closes the progress dialog and then shows message dialog 1.
 */
public final class DialogDismissShowTask implements Runnable {
    public final CalibrationActivity activity;
    public final ProgressDialog dialog;

    public DialogDismissShowTask(ProgressDialog progressDialog, CalibrationActivity calibrationActivity) {
        this.dialog = progressDialog;
        this.activity = calibrationActivity;
    }

    @Override
    public final void run() {
        ProgressDialog progressDialog = this.dialog;
        CalibrationActivity calibrationActivity = this.activity;
        // Any exception from dismissing or from showing the next dialog is dropped, so this posted
        // task never throws out of the handler.
        try {
            progressDialog.dismiss();
            calibrationActivity.showMessageDialog(1);
        } catch (Exception unused) {
        }
    }
}
