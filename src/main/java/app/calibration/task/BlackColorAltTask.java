package app.calibration.task;

import android.widget.LinearLayout;

import app.common.util.ViewHelper;
import com.lormeren.screendisplaycalibration.R;
import com.lormeren.screendisplaycalibration.activity.CalibrationActivity;

/**
 * Paints the layout with the BLACK colour through ViewHelper, the same as BlackColorTask. The
 * layout, activity and position are captured when the task is built.
 */
public final class BlackColorAltTask implements Runnable {
    public final CalibrationActivity activity;
    public final LinearLayout linearLayout;
    public final int position;

    public BlackColorAltTask(LinearLayout linearLayout, CalibrationActivity calibrationActivity, int position) {
        this.linearLayout = linearLayout;
        this.activity = calibrationActivity;
        this.position = position;
    }

    @Override
    public final void run() {
        LinearLayout linearLayout = this.linearLayout;
        CalibrationActivity calibrationActivity = this.activity;
        ViewHelper.applyBackgroundColor(linearLayout, "$linearLayout", calibrationActivity, "this$0", R.color.BLACK, this.position);
    }
}
