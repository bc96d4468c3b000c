package app.calibration.task;

import com.lormeren.screendisplaycalibration.activity.CalibrationActivity;

/**
 * Starts the activity's brightness animation at the level captured at construction. Its effect is
 * the same as ActivityShowTask.
 */
public final class ActivityShowAltTask implements Runnable {
    public final CalibrationActivity activity;
    public final int level;

    public ActivityShowAltTask(CalibrationActivity calibrationActivity, int level) {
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
