package app.calibration.task;

import android.widget.LinearLayout;

import app.common.util.ViewHelper;

import com.lormeren.screendisplaycalibration.R;
import com.lormeren.screendisplaycalibration.activity.CalibrationActivity;

/**
 * Applies the WHITE colour resource to the layout through ViewHelper.applyBackgroundColor. The index is
 * fixed at construction, so each task always passes the same index however late it runs.
 */
public final class LayoutWhiteFillTask implements Runnable {
    public final LinearLayout layout;

    public final CalibrationActivity activity;

    public final int index;

    @Override
    public final void run() {
        LinearLayout layout = this.layout;
        CalibrationActivity activity = this.activity;
        int index = this.index;
        ViewHelper.applyBackgroundColor(layout, "$linearLayout", activity, "this$0", R.color.WHITE, index);
    }

    public LayoutWhiteFillTask(LinearLayout layout, CalibrationActivity activity, int index) {
        this.layout = layout;
        this.activity = activity;
        this.index = index;
    }
}
