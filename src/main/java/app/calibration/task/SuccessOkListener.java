package app.calibration.task;

import android.content.DialogInterface;

import com.lormeren.screendisplaycalibration.activity.CalibrationActivity;

/**
 * Ok on the success dialog closes the calibration screen, back to the main screen.
 */
public final class SuccessOkListener implements DialogInterface.OnClickListener {
    public final CalibrationActivity activity;

    public SuccessOkListener(CalibrationActivity calibrationActivity) {
        this.activity = calibrationActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        this.activity.finish();
    }
}
