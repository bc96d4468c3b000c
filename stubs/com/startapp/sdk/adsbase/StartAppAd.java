// Stand-in for the StartApp SDK's StartAppAd, which is not served here.
package com.startapp.sdk.adsbase;

public final class StartAppAd {
    private static boolean splashDisabled;

    private StartAppAd() {
    }

    public static void disableSplash() {
        splashDisabled = true;
    }
}
