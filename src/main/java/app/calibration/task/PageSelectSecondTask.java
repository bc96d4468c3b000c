/*
 * Runnable that passes its stored position to the activity's animateBrightness. Both values are
 * fixed when the task is built, so running it later changes neither.
 */
package app.calibration.task;

import com.lormeren.screendisplaycalibration.activity.CalibrationActivity;

public final class PageSelectSecondTask implements Runnable {
    public final CalibrationActivity activity;

    public final int position;

    @Override
    public final void run() {
        CalibrationActivity activity = this.activity;
        int position = this.position;
        activity.animateBrightness(position);
    }

    public PageSelectSecondTask(CalibrationActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }
}
