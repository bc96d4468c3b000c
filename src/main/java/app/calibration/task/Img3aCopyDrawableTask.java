package app.calibration.task;

import android.widget.LinearLayout;

import app.common.util.ViewHelper;
import com.lormeren.screendisplaycalibration.R;
import com.lormeren.screendisplaycalibration.activity.CalibrationActivity;

/**
 * Sets the layout background to img_3a through ViewHelper, the same as Img3aDrawableTask. Both
 * must be changed together if that drawable step should change everywhere.
 */
public final class Img3aCopyDrawableTask implements Runnable {
    public final CalibrationActivity activity;
    public final LinearLayout linearLayout;
    public final int position;

    public Img3aCopyDrawableTask(LinearLayout linearLayout, CalibrationActivity calibrationActivity, int position) {
        this.linearLayout = linearLayout;
        this.activity = calibrationActivity;
        this.position = position;
    }

    @Override
    public final void run() {
        LinearLayout linearLayout = this.linearLayout;
        CalibrationActivity calibrationActivity = this.activity;
        ViewHelper.applyBackgroundDrawable(linearLayout, "$linearLayout", calibrationActivity, "this$0", R.drawable.img_3a, this.position);
    }
}
