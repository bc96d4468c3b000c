package app.calibration.task;

import android.widget.LinearLayout;

import com.lormeren.screendisplaycalibration.R;
import com.lormeren.screendisplaycalibration.activity.CalibrationActivity;

/**
 * Moves the calibration to step 4 by showing the img_4b drawable and then animating brightness for
 * the captured position.
 */
public final class Step4BackgroundTask implements Runnable {
    public final CalibrationActivity activity;
    public final LinearLayout linearLayout;
    public final int position;

    public Step4BackgroundTask(LinearLayout linearLayout, CalibrationActivity calibrationActivity, int position) {
        this.linearLayout = linearLayout;
        this.activity = calibrationActivity;
        this.position = position;
    }

    @Override
    public final void run() {
        LinearLayout linearLayout = this.linearLayout;
        CalibrationActivity calibrationActivity = this.activity;
        // The stage is set before the background and animation calls, so anything reading
        // calibrationStage during them already sees 4.
        CalibrationActivity.calibrationStage = 4;
        linearLayout.setBackground(calibrationActivity.getResources().getDrawable(R.drawable.img_4b));
        this.activity.animateBrightness(this.position);
    }
}
