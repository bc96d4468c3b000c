package app.calibration.task;

import android.widget.LinearLayout;

import app.common.util.ViewHelper;
import com.lormeren.screendisplaycalibration.R;
import com.lormeren.screendisplaycalibration.activity.CalibrationActivity;

/**
 * Sets the layout background to the img_4a drawable through ViewHelper with the captured position.
 * The layout, activity and position are fixed when the task is built.
 */
public final class Img4aDrawableTask implements Runnable {
    public final CalibrationActivity activity;
    public final LinearLayout linearLayout;
    public final int position;

    public Img4aDrawableTask(LinearLayout linearLayout, CalibrationActivity calibrationActivity, int position) {
        this.linearLayout = linearLayout;
        this.activity = calibrationActivity;
        this.position = position;
    }

    @Override
    public final void run() {
        LinearLayout linearLayout = this.linearLayout;
        CalibrationActivity calibrationActivity = this.activity;
        ViewHelper.applyBackgroundDrawable(linearLayout, "$linearLayout", calibrationActivity, "this$0", R.drawable.img_4a, this.position);
    }
}
