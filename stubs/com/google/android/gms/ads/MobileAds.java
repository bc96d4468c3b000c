// Stand-in for Google Mobile Ads' MobileAds (the SDK is not served here): no ad network is reached.
package com.google.android.gms.ads;

import android.content.Context;

import c.b.b.d.a.w.b_2;
import c.b.b.d.a.w.c_2;

public final class MobileAds {
    private static RequestConfiguration requestConfiguration = new RequestConfiguration.Builder().build();
    private static b_2 initializationStatus;

    private MobileAds() {
    }

    /** Initialises at once and calls the listener back with the status. */
    public static void initialize(Context context, c_2 listener) {
        initializationStatus = new b_2();
        listener.a(initializationStatus);
    }

    public static b_2 getInitializationStatus() {
        return initializationStatus;
    }

    public static void setRequestConfiguration(RequestConfiguration configuration) {
        requestConfiguration = configuration;
    }

    public static RequestConfiguration getRequestConfiguration() {
        return requestConfiguration;
    }
}
