package app.common.util;

import android.widget.LinearLayout;

import com.lormeren.screendisplaycalibration.activity.CalibrationActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Paints a calibration stage on the layout, then hands the position on to the activity, which
 * writes it as the brightness or moves to the next stage.
 */
public final class ViewHelper {
    private ViewHelper() {
    }

    public static void applyBackgroundColor(LinearLayout layout, String layoutName, CalibrationActivity activity, String activityName, int colorRes, int position) {
        Intrinsics.checkNotNullParameter(layout, layoutName);
        Intrinsics.checkNotNullParameter(activity, activityName);
        layout.setBackgroundColor(activity.getResources().getColor(colorRes));
        activity.animateBrightness(position);
    }

    public static void applyBackgroundDrawable(LinearLayout layout, String layoutName, CalibrationActivity activity, String activityName, int drawableRes, int position) {
        Intrinsics.checkNotNullParameter(layout, layoutName);
        Intrinsics.checkNotNullParameter(activity, activityName);
        layout.setBackground(activity.getResources().getDrawable(drawableRes));
        activity.animateBrightness(position);
    }
}
