package app.calibration.ads.admob;

import android.content.Context;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;

/**
 * Holds the context that asks for ad consent and the consent information for it.
 */
public final class ConsentHelper {
    public final Context context;
    public final ConsentInformation consentInfo;

    public ConsentHelper(Context context) {
        this.context = context;
        this.consentInfo = UserMessagingPlatform.getConsentInformation(context);
    }
}
