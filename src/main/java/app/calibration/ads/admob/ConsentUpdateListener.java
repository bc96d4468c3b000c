package app.calibration.ads.admob;

import android.app.Activity;
import android.util.Log;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;

/**
 * After a successful consent-info update, loads the consent form and shows it on the helper's
 * activity when consent is required and a form is available.
 */
public final class ConsentUpdateListener implements ConsentInformation.OnConsentInfoUpdateSuccessListener {
    public final ConsentHelper helper;

    public ConsentUpdateListener(ConsentHelper helper) {
        this.helper = helper;
    }

    @Override
    public void onConsentInfoUpdateSuccess() {
        ConsentInformation consentInfo = helper.consentInfo;
        if (consentInfo.getConsentStatus() != ConsentInformation.ConsentStatus.REQUIRED || !consentInfo.isConsentFormAvailable()) {
            return;
        }
        UserMessagingPlatform.loadConsentForm(
            helper.context,
            form -> form.show((Activity) helper.context, error -> {
                if (error != null) {
                    Log.w("ConsentUpdateListener", error.getMessage());
                }
            }),
            error -> Log.w("ConsentUpdateListener", error.getMessage()));
    }
}
