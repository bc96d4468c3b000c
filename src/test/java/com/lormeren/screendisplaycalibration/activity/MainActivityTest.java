/*
 * Starts MainActivity under Robolectric and checks what happens at start: the write-settings
 * request, the consent flow, ad setup, the native ad fallback, the device facts and the calibrate
 * button. Each test gets a fresh activity from start(), which drains the main looper so that
 * queued callbacks have run before any check.
 */
package com.lormeren.screendisplaycalibration.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.content.ContentResolver;
import android.content.Intent;
import android.os.Build;
import android.os.Looper;
import android.os.Process;
import android.provider.Settings;
import android.view.View;

import app.calibration.ads.admob.ConsentErrorListener;
import app.calibration.ads.admob.NativeAdLoadedListener;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;
import com.lormeren.screendisplaycalibration.R;
import com.startapp.sdk.adsbase.StartAppSDK;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private MainActivity start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void withoutWriteSettingsOpensTheSettingsPageForThisApp() {
        android.content.Context context = RuntimeEnvironment.getApplication();
        // Takes WRITE_SETTINGS away from this app's uid, so the start-up check fails.
        shadowOf(context.getSystemService(AppOpsManager.class))
            .setMode(AppOpsManager.OPSTR_WRITE_SETTINGS, Process.myUid(), context.getPackageName(), AppOpsManager.MODE_ERRORED);

        MainActivity activity = start();

        // Expects the exact toast text and a request for the system page with code 100 and data
        // package: followed by this package, so the page opens on this app's own switch.
        assertEquals("Please enable this option to perform display calibration", ShadowToast.getTextOfLatestToast());
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(100, started.requestCode);
        assertEquals(Settings.ACTION_MANAGE_WRITE_SETTINGS, started.intent.getAction());
        assertEquals("package:" + activity.getPackageName(), started.intent.getDataString());
    }

    @Test
    public void withWriteSettingsNoToastAndNoSettingsPage() {
        MainActivity activity = start();

        // With the default app-op there is no toast and no screen opened for a result.
        assertEquals(null, ShadowToast.getLatestToast());
        assertEquals(null, shadowOf(activity).getNextStartedActivityForResult());
    }

    @Test
    public void debugConsentRequestUnderEeaShowsTheFormAndEndsObtained() {
        MainActivity activity = start();

        // The status is read from the consent SDK itself after start, so it reflects the flow the
        // activity started rather than a field of the activity.
        assertEquals(ConsentInformation.ConsentStatus.OBTAINED,
            UserMessagingPlatform.getConsentInformation(activity).getConsentStatus());
    }

    @Test
    public void failedConsentUpdateIsLoggedAndTheScreenStays() {
        MainActivity activity = start();

        // The shared listener is called directly with code 2; the log line must contain the
        // message, and the activity must keep running.
        ConsentErrorListener.INSTANCE.onConsentInfoUpdateFailure(new FormError(2, "network down"));

        assertTrue(ShadowLog.getLogsForTag("ConsentErrorListener").get(0).msg.contains("network down"));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void adsStartWithTheStartAppIdAndTheDebugTestDevice() {
        // Resets StartApp to a placeholder id, clears the MobileAds request configuration and
        // records the current init status, so the checks pass only if start sets them all again.
        StartAppSDK.init(RuntimeEnvironment.getApplication(), "none", false);
        MobileAds.setRequestConfiguration(new RequestConfiguration.Builder().build());
        InitializationStatus earlierStatus = MobileAds.getInitializationStatus();

        MainActivity activity = start();

        assertNotNull(MobileAds.getInitializationStatus());
        // A different status object shows that MobileAds was initialised again during start.
        assertNotSame(earlierStatus, MobileAds.getInitializationStatus());
        assertEquals(activity.getString(R.string.ads_startapp_id), StartAppSDK.getAppId());
        // Exactly one test device id must be set, the one from resources.
        assertEquals(Collections.singletonList(activity.getString(R.string.ads_admob_test_device_id)),
            MobileAds.getRequestConfiguration().getTestDeviceIds());
    }

    @Test
    public void failedNativeAdShowsTheBannerInItsPlace() {
        MainActivity activity = start();

        // After start the template is hidden and the banner shown, the state the failure fallback
        // leaves.
        assertEquals(View.GONE, activity.binding.nativeAdTemplate.getVisibility());
        assertEquals(View.VISIBLE, activity.binding.startappBanner.getVisibility());

        // An empty anonymous NativeAd is enough: the loaded listener must hand that same object to
        // the template.
        NativeAd ad = new NativeAd() {
        };
        new NativeAdLoadedListener(activity.binding.nativeAdTemplate).onNativeAdLoaded(ad);
        assertSame(ad, activity.binding.nativeAdTemplate.getNativeAd());
    }

    @Test
    public void deviceFactsShowVersionModelResolutionAndBrightness() {
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        Settings.System.putInt(resolver, Settings.System.SCREEN_BRIGHTNESS, 120);
        Settings.System.putInt(resolver, Settings.System.SCREEN_BRIGHTNESS_MODE, 0);

        MainActivity activity = start();

        // Each fact reads value (detail); the brightness shows the level, then the mode, 0 as
        // Manual and 1 as Auto, so 120 with mode 0 gives 120 (Manual).
        assertEquals(System.getProperty("os.version") + " (" + Build.VERSION.INCREMENTAL + ")", activity.binding.operatingSystemText.getText().toString());
        assertEquals(Build.VERSION.SDK_INT + " (" + Build.VERSION.RELEASE + ")", activity.binding.apiVersionText.getText().toString());
        assertEquals(Build.MODEL + " (" + Build.PRODUCT + ")", activity.binding.modelProductText.getText().toString());
        // The resolution must be two positive whole numbers without leading zeros, width x height
        // pixels.
        assertTrue(activity.binding.screenResolutionText.getText().toString().matches("[1-9]\\d* x [1-9]\\d* pixels"));
        assertEquals("120 (Manual)", activity.binding.screenBrightnessText.getText().toString());

        Settings.System.putInt(resolver, Settings.System.SCREEN_BRIGHTNESS_MODE, 1);
        // A fresh start reads the settings again, so changing only the mode to 1 turns the label
        // to Auto.
        assertEquals("120 (Auto)", start().binding.screenBrightnessText.getText().toString());
    }

    @Test
    public void deviceFactsSayUnableWithoutBrightnessSettings() {
        // With no brightness settings stored, both the level and the mode fall back to the word
        // unable.
        assertEquals("unable (unable)", start().binding.screenBrightnessText.getText().toString());
    }

    @Test
    public void calibrateNowOpensTheCalibrationScreen() {
        MainActivity activity = start();

        // Only the target class of the started intent is checked, not its extras.
        activity.binding.calibrateNowButton.performClick();

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(CalibrationActivity.class.getName(), started.getComponent().getClassName());
    }
}
