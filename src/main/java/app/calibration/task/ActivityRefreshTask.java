package app.calibration.task;

import com.lormeren.screendisplaycalibration.activity.CalibrationActivity;

/**
 * Shows the activity's progress dialog when run. Post it to the thread that owns the activity's
 * views, since dialogs must be shown there.
 */
public final class ActivityRefreshTask implements Runnable {
    public final CalibrationActivity activity;

    public ActivityRefreshTask(CalibrationActivity calibrationActivity) {
        this.activity = calibrationActivity;
    }

    @Override
    public final void run() {
        CalibrationActivity calibrationActivity = this.activity;
        calibrationActivity.showProgressDialog();
    }
}
