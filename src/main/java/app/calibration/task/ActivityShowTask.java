package app.calibration.task;

import com.lormeren.screendisplaycalibration.activity.CalibrationActivity;

/**
 * Starts the activity's brightness animation at the level captured at construction. Its effect is
 * the same as ActivityShowAltTask.
 */
public final class ActivityShowTask implements Runnable {
    public final CalibrationActivity activity;
    public final int level;

    public ActivityShowTask(CalibrationActivity calibrationActivity, int level) {
        this.activity = calibrationActivity;
        this.level = level;
    }

    @Override
    public final void run() {
        CalibrationActivity calibrationActivity = this.activity;
        int level = this.level;
        calibrationActivity.animateBrightness(level);
    }
}
