package app.calibration.task;

import com.lormeren.screendisplaycalibration.activity.CalibrationActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Same effect as PageSelectTask. The position captured at construction, not at run time, is passed
 * to animateBrightness.
 */
public final class PageSelectSecondTask implements Runnable {
    public final CalibrationActivity activity;

    public final int position;

    @Override
    public final void run() {
        CalibrationActivity activity = this.activity;
        int position = this.position;
        int stage = CalibrationActivity.calibrationStage;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.animateBrightness(position);
    }

    public PageSelectSecondTask(CalibrationActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }
}
