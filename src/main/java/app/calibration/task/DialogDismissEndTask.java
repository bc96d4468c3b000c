package app.calibration.task;

import android.app.ProgressDialog;

import com.lormeren.screendisplaycalibration.activity.CalibrationActivity;

/**
 * Closes the progress dialog and then shows the success dialog. It is posted with a delay from
 * mode 2 of ModeSelectListener.
 */
public final class DialogDismissEndTask implements Runnable {
    public final CalibrationActivity activity;
    public final ProgressDialog dialog;

    public DialogDismissEndTask(ProgressDialog progressDialog, CalibrationActivity calibrationActivity) {
        this.dialog = progressDialog;
        this.activity = calibrationActivity;
    }

    @Override
    public final void run() {
        ProgressDialog progressDialog = this.dialog;
        CalibrationActivity calibrationActivity = this.activity;
        // Dismissal comes first so the two dialogs never overlap. An exception from either call is
        // dropped.
        try {
            progressDialog.dismiss();
            calibrationActivity.showSuccessDialog();
        } catch (Exception unused) {
        }
    }
}
