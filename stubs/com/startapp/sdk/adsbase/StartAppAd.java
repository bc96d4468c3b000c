// Stand-in for the StartApp SDK's StartAppAd, which is not served here: there is no splash ad to
// turn off.
package com.startapp.sdk.adsbase;

public final class StartAppAd {
    private StartAppAd() {
    }

    public static void disableSplash() {
    }
}
