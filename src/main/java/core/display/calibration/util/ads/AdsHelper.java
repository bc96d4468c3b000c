package core.display.calibration.util.ads;

import android.app.Activity;

import com.lormeren.screendisplaycalibration.R;
import com.startapp.sdk.adsbase.StartAppSDK;

/**
 * Starts the ads for a screen other than the main one.
 */
public final class AdsHelper {
    public final Activity activity;

    public AdsHelper(Activity activity) {
        this.activity = activity;
    }

    public void initialize() {
        StartAppSDK.init(activity, activity.getString(R.string.ads_startapp_id), false);
    }
}
