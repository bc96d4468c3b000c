// Stand-in for the StartApp SDK, which is not served here: it only records that it was started.
package com.startapp.sdk.adsbase;

import android.content.Context;

public final class StartAppSDK {
    private static String appId;

    private StartAppSDK() {
    }

    public static void init(Context context, String id, boolean returnAdsEnabled) {
        appId = id;
    }

    public static String getAppId() {
        return appId;
    }
}
