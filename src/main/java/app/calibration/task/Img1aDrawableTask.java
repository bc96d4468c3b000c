package app.calibration.task;

import android.widget.LinearLayout;

import app.common.util.ViewHelper;
import com.lormeren.screendisplaycalibration.R;
import com.lormeren.screendisplaycalibration.activity.CalibrationActivity;

/**
 * Sets the layout background to the img_1a drawable through ViewHelper with the captured position.
 * Img1aCopyDrawableTask does the same work, so an edit here does not carry over.
 */
public final class Img1aDrawableTask implements Runnable {
    public final CalibrationActivity activity;
    public final LinearLayout linearLayout;
    public final int position;

    public Img1aDrawableTask(LinearLayout linearLayout, CalibrationActivity calibrationActivity, int position) {
        this.linearLayout = linearLayout;
        this.activity = calibrationActivity;
        this.position = position;
    }

    @Override
    public final void run() {
        LinearLayout linearLayout = this.linearLayout;
        CalibrationActivity calibrationActivity = this.activity;
        ViewHelper.applyBackgroundDrawable(linearLayout, "$linearLayout", calibrationActivity, "this$0", R.drawable.img_1a, this.position);
    }
}
