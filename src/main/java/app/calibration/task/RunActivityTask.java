/*
 * Runnable that calls showProgressDialog on the activity held since construction. The call can
 * then be handed to anything that accepts a Runnable.
 */
package app.calibration.task;

import com.lormeren.screendisplaycalibration.activity.CalibrationActivity;

public final class RunActivityTask implements Runnable {
    public final CalibrationActivity activity;

    @Override
    public final void run() {
        CalibrationActivity activity = this.activity;
        activity.showProgressDialog();
    }

    public RunActivityTask(CalibrationActivity activity) {
        this.activity = activity;
    }
}
