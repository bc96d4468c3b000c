package app.calibration.task;

import android.widget.LinearLayout;

import app.common.util.ViewHelper;
import com.lormeren.screendisplaycalibration.R;
import com.lormeren.screendisplaycalibration.activity.CalibrationActivity;

/**
 * Sets the layout background to the img_2a drawable through ViewHelper with the captured position.
 * Img2aCopyDrawableTask does exactly the same, so changing one leaves the other as it was.
 */
public final class Img2aDrawableTask implements Runnable {
    public final CalibrationActivity activity;
    public final LinearLayout linearLayout;
    public final int position;

    public Img2aDrawableTask(LinearLayout linearLayout, CalibrationActivity calibrationActivity, int position) {
        this.linearLayout = linearLayout;
        this.activity = calibrationActivity;
        this.position = position;
    }

    @Override
    public final void run() {
        LinearLayout linearLayout = this.linearLayout;
        CalibrationActivity calibrationActivity = this.activity;
        ViewHelper.applyBackgroundDrawable(linearLayout, "$linearLayout", calibrationActivity, "this$0", R.drawable.img_2a, this.position);
    }
}
