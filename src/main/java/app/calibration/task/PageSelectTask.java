/*
 * Runnable that calls animateBrightness on the activity with a position fixed at construction. A
 * delayed run therefore still uses the value captured when the task was created.
 */
package app.calibration.task;

import com.lormeren.screendisplaycalibration.activity.CalibrationActivity;

public final class PageSelectTask implements Runnable {
    public final CalibrationActivity activity;

    public final int position;

    @Override
    public final void run() {
        CalibrationActivity activity = this.activity;
        int position = this.position;
        activity.animateBrightness(position);
    }

    public PageSelectTask(CalibrationActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }
}
