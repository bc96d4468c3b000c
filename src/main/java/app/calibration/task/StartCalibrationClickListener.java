package app.calibration.task;

import android.content.Intent;
import android.view.View;

import com.lormeren.screendisplaycalibration.activity.CalibrationActivity;
import com.lormeren.screendisplaycalibration.activity.MainActivity;

/**
 * Click handler that opens CalibrationActivity from MainActivity.
 */
public final class StartCalibrationClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public StartCalibrationClickListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(View view) {
        MainActivity mainActivity = this.activity;
        // The intent is built from the application context and names CalibrationActivity
        // explicitly, but it is launched from MainActivity.
        mainActivity.startActivity(new Intent(mainActivity.getApplicationContext(), CalibrationActivity.class));
    }
}
