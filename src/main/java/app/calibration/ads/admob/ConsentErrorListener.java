/*
 * Reports a failed consent update as a warning that gives the error code, then the message;
 * nothing else happens on failure.
 */
package app.calibration.ads.admob;

import android.util.Log;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;

/**
 * Logs a failed consent-info update; there is one shared instance.
 */
public final class ConsentErrorListener implements ConsentInformation.OnConsentInfoUpdateFailureListener {
    /**
     * It keeps no state, so one instance can serve every consent request.
     */
    public static final ConsentErrorListener INSTANCE = new ConsentErrorListener();

    @Override
    public void onConsentInfoUpdateFailure(FormError error) {
        Log.w("ConsentErrorListener", "Consent info update failed: " + error.getErrorCode() + " " + error.getMessage());
    }
}
