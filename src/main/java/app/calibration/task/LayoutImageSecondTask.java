package app.calibration.task;

import android.widget.LinearLayout;

import app.common.util.ViewHelper;

import com.lormeren.screendisplaycalibration.R;
import com.lormeren.screendisplaycalibration.activity.CalibrationActivity;

/**
 * Fills the layout with drawable img_2b through ViewHelper.applyBackgroundDrawable. Layout, activity and
 * index are fixed at construction, so each task always passes the same index however late it runs.
 */
public final class LayoutImageSecondTask implements Runnable {
    public final LinearLayout layout;

    public final CalibrationActivity activity;

    public final int index;

    @Override
    public final void run() {
        LinearLayout layout = this.layout;
        CalibrationActivity activity = this.activity;
        int index = this.index;
        ViewHelper.applyBackgroundDrawable(layout, "$linearLayout", activity, "this$0", R.drawable.img_2b, index);
    }

    public LayoutImageSecondTask(LinearLayout layout, CalibrationActivity activity, int index) {
        this.layout = layout;
        this.activity = activity;
        this.index = index;
    }
}
