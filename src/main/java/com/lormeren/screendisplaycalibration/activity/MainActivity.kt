/*
 * Builds the app's main screen and starts its background services from a single onCreate. The
 * steps run in order. First the layout is inflated and write-settings access is requested. Then ad
 * consent is requested and two ad SDKs are started. A launch-counting rating prompt is evaluated
 * inline against SharedPreferences. A native ad is loaded with a banner fallback, and device
 * details are written into the bound text views. The binding must be assigned before any later
 * step touches its views, and the rating logic reads preference keys that are also written in this
 * same method.
 */
package com.lormeren.screendisplaycalibration.activity

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.util.DisplayMetrics
import android.util.Log
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import app.calibration.ads.admob.ConsentErrorListener
import app.calibration.ads.admob.ConsentHelper
import app.calibration.ads.admob.ConsentUpdateListener
import app.calibration.ads.admob.NativeAdFallbackListener
import app.calibration.ads.admob.NativeAdLoadedListener
import app.calibration.task.MainActivityListener
import app.calibration.task.StartCalibrationClickListener
import app.calibration.databinding.ActivityMainBinding

import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.RequestConfiguration
import com.google.android.ump.ConsentDebugSettings
import com.google.android.ump.ConsentRequestParameters
import com.lormeren.screendisplaycalibration.R
import com.startapp.sdk.adsbase.StartAppAd
import com.startapp.sdk.adsbase.StartAppSDK
import com.suddenh4x.ratingdialog.dialog.DialogOptions
import com.suddenh4x.ratingdialog.dialog.RateDialogFragment
import com.suddenh4x.ratingdialog.preferences.PreferenceUtil
import com.suddenh4x.ratingdialog.preferences.RatingThreshold

import java.util.Date
import java.util.concurrent.TimeUnit

class MainActivity : AppCompatActivity() {
    /**
     * Assigned as the first real step of onCreate; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityMainBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Inflates activity_main and returns the generated binding, so every binding.* access
        // below depends on this line running first.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main)

        // Request permission to modify screen settings for app running on
        // Android version greaterthan equals Marshmallow
        // We must check if the app permission is granted or not
        // If not we must ask user to grant permission.
        if (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) !Settings.System.canWrite(this) else ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.WRITE_SETTINGS
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            // Shown on every launch while access is still missing, because the check runs on each
            // onCreate.
            Toast.makeText(
                this,
                "Please enable this option to perform display calibration", Toast.LENGTH_SHORT
            ).show()
            // From Marshmallow on, WRITE_SETTINGS cannot be granted through the runtime dialog;
            // the user has to switch it on in the system screen, which the package: URI opens for
            // this app.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                val intent = Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS)
                intent.data = Uri.parse("package:" + this.packageName)
                // Request code 100 is the value the result comes back with.
                startActivityForResult(intent, 100)
            } else {
                // Below Marshmallow this goes through the ordinary runtime-permission path with
                // the same request code 100.
                ActivityCompat.requestPermissions(
                    this, arrayOf<String>(Manifest.permission.WRITE_SETTINGS),
                    100
                )
            }
        }

        //--------google ads-------------------
        val consentHelper = ConsentHelper(this)

        // The is_debug resource is parsed with toBoolean, so only the text "true" (any case) picks
        // the debug branch; any other value falls through to the plain parameters.
        val params = consentHelper.context.let {
            if (it.getString(R.string.is_debug).toBoolean()) {
                // In debug builds the geography is forced to the EEA and a hashed test device is
                // registered, so the consent flow can be exercised outside that region.
                ConsentRequestParameters.Builder()
                    .setConsentDebugSettings(
                        ConsentDebugSettings.Builder(it)
                            .setDebugGeography(ConsentDebugSettings.DebugGeography.DEBUG_GEOGRAPHY_EEA)
                            .addTestDeviceHashedId(it.getString(R.string.ads_admob_test_device_id))
                            .build()
                    )
                    .build()
            } else {
                // Outside debug, default parameters let the consent SDK decide the geography
                // itself.
                ConsentRequestParameters.Builder().build()
            }
        }

        // The update is asynchronous: onCreate continues at once, and the outcome reaches
        // ConsentUpdateListener or ConsentErrorListener later.
        consentHelper.consentInfo.requestConsentInfoUpdate(
            consentHelper.context as Activity,
            params,
            ConsentUpdateListener(consentHelper),
            ConsentErrorListener.INSTANCE
        )
        // Mobile Ads is initialised right away instead of inside the consent callback, so it
        // starts before the consent result is known.
        MobileAds.initialize(this, MainActivityListener.INSTANCE)
        StartAppSDK.init(this, getString(R.string.ads_startapp_id), false)
        // Turns off the StartApp splash ad that would otherwise appear at launch.
        StartAppAd.disableSplash()

        // Init awesome-app-rating library:
        val dialogOptions = DialogOptions()
        // Both launch thresholds are rewritten to 5 on every launch. The reads below also default
        // to 5, so the effective minimum is 5 launches either way.
        val minimumLaunchTimes = 5
        Log.v("awesome_app_rating", "Set minimum launch times to " + minimumLaunchTimes + ".")
        getSharedPreferences("awesome_app_rate", Context.MODE_PRIVATE).edit().apply {
            putInt("minimum_launch_times", minimumLaunchTimes)
            apply()
        }
        // Reuses the same count for the second prompt after "later" has been pressed.
        val showAgainAfterLaunchTimes = minimumLaunchTimes
        Log.v(
            "awesome_app_rating",
            "Set minimum launch times to show the dialog again to " + showAgainAfterLaunchTimes + "."
        )
        getSharedPreferences("awesome_app_rate", Context.MODE_PRIVATE).edit().apply {
            putInt("minimum_launch_times_to_show_again", showAgainAfterLaunchTimes)
            apply()
        }
        // Stored in dialogOptions, which travels to the dialog fragment through its arguments.
        val ratingThreshold = RatingThreshold.FOUR
        dialogOptions.ratingThreshold = ratingThreshold
        Log.d("awesome_app_rating", "Set rating threshold to 4.")
        // After a configuration change the fragment manager restores a showing dialog under this
        // tag. Checking for it prevents a second copy and also skips the launch count for that
        // recreation.
        if (supportFragmentManager.findFragmentByTag("AwesomeAppRatingDialog") != null) {
            Log.i(
                "awesome_app_rating",
                "Stop checking conditions, rating dialog is currently visible."
            )
        } else {
            Log.d("awesome_app_rating", "App launch will be counted: countAppLaunch is true.")
            // Increments on each onCreate that reaches this branch, so a rotation also counts as a
            // launch.
            val appLaunchCount: Int = PreferenceUtil.getLaunchTimes(this) + 1
            PreferenceUtil.getPreferences(this).edit().apply {
                putInt("launch_times", appLaunchCount)
                apply()
            }
            Log.v(
                "awesome_app_rating",
                "Increased launch times by 1. It's now " + Integer.toString(appLaunchCount) + "."
            )
            Log.i("awesome_app_rating", "Checking conditions.")
            val isAgreed = PreferenceUtil.getPreferences(this).getBoolean("dialog_agreed", false)
            val isDoNotShowAgain =
                PreferenceUtil.getPreferences(this).getBoolean("dialog_do_not_show_again", false)
            // A value of -1 marks that no timestamp exists yet. It is replaced with the current
            // time, so the first run measures 0 days.
            var timestampMillis =
                PreferenceUtil.getPreferences(this).getLong("timestamp", -1)
            if (timestampMillis == -1L) {
                Log.d(
                    "awesome_app_rating",
                    "First app start. Set initial remind timestamp."
                )
                timestampMillis = System.currentTimeMillis()
                PreferenceUtil.getPreferences(this).edit().apply {
                    putLong("timestamp", timestampMillis)
                    apply()
                }
            }
            val isShowLater =
                PreferenceUtil.getPreferences(this).getBoolean("dialog_show_later", false)
            val now = System.currentTimeMillis()
            val oldDate =
                Date(
                    timestampMillis
                )
            val newDate = Date(now)
            // toDays truncates. For example, 71 hours between timestamp and now gives 2 days,
            // which is still below the default minimum of 3.
            val days = TimeUnit.MILLISECONDS.toDays(newDate.time - oldDate.time)
            Log.v("awesome_app_rating", "Is dialog agreed: $isAgreed.")
            Log.v("awesome_app_rating", "Do not show again: $isDoNotShowAgain.")
            var finalResult = false
            // After "later" has been pressed, the wait becomes 14 days and 5 launches by default.
            // Otherwise it is 3 days and 5 launches.
            if (isShowLater) {
                Log.d(
                    "awesome_app_rating",
                    "Show later button has already been clicked."
                )
                Log.v(
                    "awesome_app_rating",
                    "Days between later button click and now: $days."
                )
                Log.d(
                    "awesome_app_rating",
                    "No custom condition to show again was set."
                )
                // Once the user has agreed or chosen "don't show again", neither branch can set
                // finalResult, so the prompt stops for good.
                if (!isAgreed && !isDoNotShowAgain) {
                    if (days >= PreferenceUtil.getPreferences(this).getInt(
                            "minimum_days_to_show_again",
                            14
                        )
                    ) {
                        val launchCount: Int = PreferenceUtil.getLaunchTimes(this)
                        if (launchCount >= PreferenceUtil.getPreferences(this).getInt(
                                "minimum_launch_times_to_show_again",
                                5
                            )
                        ) {
                            finalResult = true
                        }
                    }
                }
            } else {
                Log.d("awesome_app_rating", "No custom condition was set.")
                Log.v("awesome_app_rating", "Days between first app start and now: $days.")
                Log.d(
                    "awesome_app_rating",
                    "Show later button hasn't been clicked until now."
                )
                // Example: the first start is on day 0 and the fifth launch happens on day 3. Then
                // days = 3 ≥ 3 and launchCount = 5 ≥ 5, so the dialog is shown.
                if (!isAgreed && !isDoNotShowAgain) {
                    if (days >= PreferenceUtil.getPreferences(this).getInt("minimum_days", 3)) {
                        val launchCount: Int = PreferenceUtil.getLaunchTimes(this)
                        if (launchCount >= PreferenceUtil.getPreferences(this).getInt(
                                "minimum_launch_times",
                                5
                            )
                        ) {
                            finalResult = true
                        }
                    }
                }
            }
            if (finalResult) {
                Log.i("awesome_app_rating", "Show rating dialog now: Conditions met.")
                Log.d(
                    "awesome_app_rating",
                    "In-app review from Google hasn't been activated. Showing library dialog now."
                )
                // DialogOptions is passed as a Serializable under the key "DialogOptions". The tag
                // used in show matches the one checked earlier, so a visible dialog is detected on
                // the next recreation.
                val appRatingDialog = RateDialogFragment()
                val appRatingArguments = Bundle()
                appRatingArguments.putSerializable("DialogOptions", dialogOptions)
                appRatingDialog.arguments = appRatingArguments
                appRatingDialog.show(
                    supportFragmentManager,
                    "AwesomeAppRatingDialog"
                )
            } else {
                Log.i("awesome_app_rating", "Don't show rating dialog: Conditions not met.")
            }
        }

        val nativeAdTemplate = binding.nativeAdTemplate

        // The banner is handed to the fallback listener below, together with the native template.
        val startAppBanner = binding.startappBanner

        val builder = AdLoader.Builder(
            this,
            getString(R.string.ads_admob_native_id)
        )

        // When a native ad loads, its listener receives the template view to fill.
        builder.forNativeAd(NativeAdLoadedListener(nativeAdTemplate))

        // The ad listener receives both the StartApp banner and the native template.
        val adLoader = builder
            .withAdListener(NativeAdFallbackListener(startAppBanner, nativeAdTemplate))
            .build()

        val adRequestBuilder = AdRequest.Builder()

        // Test-device setup must happen before loadAd, so that it applies to this request.
        if (getString(R.string.is_debug).toBoolean()) {
            adRequestBuilder.addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
            MobileAds.setRequestConfiguration(
                RequestConfiguration.Builder()
                    .setTestDeviceIds(
                        listOf(
                            getString(R.string.ads_admob_test_device_id)
                        )
                    )
                    .build()
            )
        }

        // Starts the single native ad request; its results arrive later through the listeners set
        // on the builder.
        adLoader.loadAd(adRequestBuilder.build())

        // -------------------------------------------------------------------------------

        binding.operatingSystemText.text =
            "${System.getProperty("os.version")} (${Build.VERSION.INCREMENTAL})"

        // Shows the SDK level with the release name, for example "29 (10)".
        binding.apiVersionText.text =
            "${Build.VERSION.SDK_INT} (${Build.VERSION.RELEASE})"

        // Model followed by the product name in parentheses.
        binding.modelProductText.text =
            "${Build.MODEL} (${Build.PRODUCT})"

        // getMetrics fills the DisplayMetrics passed to it. The width and height follow the
        // current orientation, so the same device can read "1080 x 2220 pixels" in portrait and
        // the reverse in landscape.
        binding.screenResolutionText.text =

            DisplayMetrics().let {
                this@MainActivity.windowManager.defaultDisplay.getMetrics(it)
                "${it.widthPixels} x ${it.heightPixels} pixels"
            }

        // Shows the raw brightness value followed by the mode. A mode of 0 reads "Manual" and any
        // other value reads "Auto", for example "128 (Manual)". Either part becomes "unable" if
        // that setting is missing.
        binding.screenBrightnessText.text =
            "${try {
                Settings.System.getInt(
                    this@MainActivity.applicationContext.contentResolver,
                    Settings.System.SCREEN_BRIGHTNESS
                ).toString()
            } catch (ex: Settings.SettingNotFoundException) {
                "unable"
            }} (${
                try {
                    Settings.System.getInt(
                        this@MainActivity.applicationContext.contentResolver,
                        Settings.System.SCREEN_BRIGHTNESS_MODE
                    ).toString().run {
                        if (equals("0", true)) "Manual" else "Auto"
                    }
                } catch (ex: Settings.SettingNotFoundException) {
                    "unable"
                }
            })"

        // The listener receives this activity as its context; the calibration flow starts only
        // when the button is tapped.
        binding.calibrateNowButton.setOnClickListener(
            StartCalibrationClickListener(
                this
            )
        )
    }
}
