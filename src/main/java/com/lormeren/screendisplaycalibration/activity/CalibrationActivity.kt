package com.lormeren.screendisplaycalibration.activity

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.app.ProgressDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.provider.Settings
import android.text.Html
import android.util.Base64
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import app.calibration.task.AccentColorTask
import app.calibration.task.ActivityRefreshTask
import app.calibration.task.ActivityShowAltTask
import app.calibration.task.ActivityShowTask
import app.calibration.task.BlackColorAltTask
import app.calibration.task.BlackColorTask
import app.calibration.task.CementColorTask
import app.calibration.task.DialogDismissShowTask
import app.calibration.task.GreenColorTask
import app.calibration.task.Img1aCopyDrawableTask
import app.calibration.task.Img1aDrawableTask
import app.calibration.task.Img1bCopyDrawableTask
import app.calibration.task.Img1bDrawableTask
import app.calibration.task.Img2aCopyDrawableTask
import app.calibration.task.Img2aDrawableTask
import app.calibration.task.Img2bDrawableTask
import app.calibration.task.Img3aCopyDrawableTask
import app.calibration.task.Img3aDrawableTask
import app.calibration.task.Img3bDrawableTask
import app.calibration.task.Img4aDrawableTask
import app.calibration.task.LayoutBlueFillTask
import app.calibration.task.LayoutImageFirstTask
import app.calibration.task.LayoutImageSecondTask
import app.calibration.task.LayoutImageThirdTask
import app.calibration.task.LayoutRedFillTask
import app.calibration.task.LayoutWhiteFillTask
import app.calibration.task.ModeSelectListener
import app.calibration.task.PageSelectAltTask
import app.calibration.task.PageSelectSecondTask
import app.calibration.task.PageSelectTask
import app.calibration.task.PrimaryColorTask
import app.calibration.task.RunActivityAltTask
import app.calibration.task.RunActivityTask
import app.calibration.task.Step3BackgroundTask
import app.calibration.task.Step4BackgroundTask
import app.calibration.task.SuccessOkListener
import app.calibration.databinding.LinearLayoutBinding
import core.display.calibration.util.StringDecoder
import core.display.calibration.util.ads.AdsHelper
import com.lormeren.screendisplaycalibration.R

class CalibrationActivity : Activity() {
    lateinit var binding: LinearLayoutBinding
    lateinit var adsHelper: AdsHelper


    var titles = arrayOf(
        "", StringDecoder.decode(""),
        StringDecoder.decode(""),
        StringDecoder.decode("")
    )
    var messages = arrayOf(
        "",
        StringDecoder.decode(""),
        StringDecoder.decode(""),
        StringDecoder.decode("")
    )


    companion object {
        // Step of the calibration sequence that animateBrightness(0) runs next
        @JvmField
        var calibrationStage = 0
    }

    fun getScreenBrightness(): Int {
        var brightness = 150
        try {
            brightness = Settings.System.getInt(applicationContext.contentResolver, Settings.System.SCREEN_BRIGHTNESS)
        } catch (e: Settings.SettingNotFoundException) {
        }
        return brightness
    }

    fun startCalibration() {
        binding.llMain.setBackgroundColor(resources.getColor(R.color.RED))
        var count = 0
        calibrationStage = 0
        for (i in 1..254 step 25) {
            count += 150
            Handler().postDelayed(PageSelectAltTask(this, i), count.toLong())
        }
        count += 300
        for (i in 254 downTo 1 step 25) {
            count += 150
            Handler().postDelayed(ActivityShowTask(this, i), count.toLong())
        }
        count += 300
        for (i in 1..254 step 25) {
            count += 150
            Handler().postDelayed(ActivityShowAltTask(this, i), count.toLong())
        }
        count += 300
        for (i in 250 downTo 0 step 25) {
            calibrationStage = 1
            count += 150
            Handler().postDelayed(PageSelectTask(this, i), count.toLong())
        }
    }

    fun showProgressDialog() {
        try {
            val progress = try {
                String(Base64.decode("UGVyZm9ybWluZyBkaXNwbGF5IGNhbGlicmF0aW9u", Base64.DEFAULT), Charsets.UTF_8)
            } catch (e: Throwable) {
                ""
            }

            val message = try {
                String(Base64.decode("R2V0dGluZyBjdXJyZW50IGRpc3BsYXkgcmVzb2x1dGlvbiBzdGF0aXN0aWNzLi4u", Base64.DEFAULT), Charsets.UTF_8)
            } catch (e: Throwable) {
                ""
            }
            val dialog = ProgressDialog.show(
                this, Html.fromHtml(progress),
                Html.fromHtml(message), true
            )
            dialog.show()
            Handler().postDelayed(DialogDismissShowTask(dialog, this), 9000)
        } catch (e: Exception) {
        }
    }

    fun animateBrightness(brightness: Int) {
        var count = 0
        if (brightness == 0 && calibrationStage == 1) {
            calibrationStage = 0
            val mainLayout = binding.llMain
            for (i in 1..254 step 50) {
                count += 150
                Handler().postDelayed(LayoutRedFillTask(mainLayout, this, i), count.toLong())
            }

            count += 300
            for (i in 254 downTo 1 step 50) {
                count += 150
                Handler().postDelayed(GreenColorTask(mainLayout, this, i), count.toLong())
            }

            count += 300
            for (i in 1..254 step 50) {
                count += 150
                Handler().postDelayed(LayoutBlueFillTask(mainLayout, this, i), count.toLong())
            }

            count += 300
            for (i in 250 downTo 0 step 50) {
                calibrationStage = 2
                count += 150
                Handler().postDelayed(BlackColorTask(mainLayout, this, i), count.toLong())
            }
        } else if (brightness == 0 && calibrationStage == 2) {
            calibrationStage = 0
            val mainLayout = binding.llMain
            for (i in 1..254 step 150) {
                count += 150
                Handler().postDelayed(Img1aCopyDrawableTask(mainLayout, this, i), count.toLong())
            }

            count += 300
            for (i in 254 downTo 1 step 150) {
                count += 150
                Handler().postDelayed(Img2aDrawableTask(mainLayout, this, i), count.toLong())
            }

            count += 300
            for (i in 1..254 step 150) {
                count += 150
                Handler().postDelayed(Img3aDrawableTask(mainLayout, this, i), count.toLong())
            }

            count += 300
            for (i in 250 downTo 0 step 50) {
                count += 150
                Handler().postDelayed(Step3BackgroundTask(mainLayout, this, i), count.toLong())
            }
        } else if (brightness == 0 && calibrationStage == 3) {
            calibrationStage = 0
            val mainLayout = binding.llMain
            for (i in 1..254 step 150) {
                count += 150
                Handler().postDelayed(Img1bCopyDrawableTask(mainLayout, this, i), count.toLong())
            }

            count += 300
            for (i in 254 downTo 1 step 150) {
                count += 150
                Handler().postDelayed(LayoutImageSecondTask(mainLayout, this, i), count.toLong())
            }

            count += 300
            for (i in 1..254 step 150) {
                count += 150
                Handler().postDelayed(LayoutImageThirdTask(mainLayout, this, i), count.toLong())
            }

            count += 300
            for (i in 250 downTo 0 step 50) {
                count += 150
                Handler().postDelayed(Step4BackgroundTask(mainLayout, this, i), count.toLong())
            }
        } else if (brightness == 0 && calibrationStage == 4) {
            calibrationStage = 0
            val mainLayout = binding.llMain
            for (i in 1..254 step 150) {
                count += 150
                Handler().postDelayed(Img1aDrawableTask(mainLayout, this, i), count.toLong())
            }

            count += 300
            for (i in 254 downTo 1 step 150) {
                count += 150
                Handler().postDelayed(Img1bDrawableTask(mainLayout, this, i), count.toLong())
            }

            count += 300
            for (i in 1..254 step 150) {
                count += 150
                Handler().postDelayed(Img2aCopyDrawableTask(mainLayout, this, i), count.toLong())
            }

            count += 300
            for (i in 250 downTo 0 step 150) {
                count += 150
                Handler().postDelayed(Img2bDrawableTask(mainLayout, this, i), count.toLong())
            }

            count += 300
            for (i in 254 downTo 1 step 150) {
                count += 150
                Handler().postDelayed(Img3aCopyDrawableTask(mainLayout, this, i), count.toLong())
            }

            count += 300
            for (i in 1..254 step 150) {
                count += 150
                Handler().postDelayed(Img3bDrawableTask(mainLayout, this, i), count.toLong())
            }

            count += 300
            for (i in 250 downTo 0 step 150) {
                count += 150
                Handler().postDelayed(Img4aDrawableTask(mainLayout, this, i), count.toLong())
            }

            count += 300
            for (i in 254 downTo 1 step 150) {
                count += 150
                Handler().postDelayed(LayoutImageFirstTask(mainLayout, this, i), count.toLong())
            }

            count += 300
            for (i in 1..254 step 150) {
                count += 150
                Handler().postDelayed(BlackColorAltTask(mainLayout, this, i), count.toLong())
            }

            count += 300
            for (i in 250 downTo 0 step 50) {
                count += 150
                calibrationStage = 5
                Handler().postDelayed(LayoutWhiteFillTask(mainLayout, this, i), count.toLong())
            }
        } else if (brightness == 0 && calibrationStage == 5) {
            val mainLayout = binding.llMain
            binding.llMain.setBackgroundColor(resources.getColor(R.color.BLACK))
            calibrationStage = 0
            for (i in 1..254 step 25) {
                count += 150
                Handler().postDelayed(PageSelectSecondTask(this, i), count.toLong())
            }

            count += 300
            for (i in 254 downTo 1 step 25) {
                count += 150
                Handler().postDelayed(CementColorTask(mainLayout, this, i), count.toLong())
            }

            count += 300
            for (i in 1..254 step 25) {
                count += 150
                Handler().postDelayed(AccentColorTask(mainLayout, this, i), count.toLong())
            }

            count += 300
            for (i in 250 downTo 0 step 25) {
                calibrationStage = 6
                count += 150
                Handler().postDelayed(PrimaryColorTask(mainLayout, this, i), count.toLong())
            }

        } else if (brightness == 0 && calibrationStage == 6) {
            showMessageDialog(2)
        } else {
            Settings.System.putInt(this@CalibrationActivity.contentResolver, Settings.System.SCREEN_BRIGHTNESS_MODE, Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL)
            Settings.System.putInt(applicationContext.contentResolver, Settings.System.SCREEN_BRIGHTNESS, brightness)
        }
    }


    fun showSuccessDialog() {
        val alert_dialog = AlertDialog.Builder(this)
        val manufacturer = Build.MANUFACTURER
        val model = Build.MODEL
        var title = ""
        if (model.startsWith(manufacturer)) {
            title = manufacturer.toUpperCase()
        } else {
            title = manufacturer.toUpperCase() + " " + model
        }
        val msg = "Success calibrating your device<br>Your display has been calibrated!<br><br><b>Please restart the device for changes to take effect</b>"
        alert_dialog.setTitle(Html.fromHtml(title))
        alert_dialog.setMessage(Html.fromHtml(msg))
        alert_dialog.setCancelable(false)
        alert_dialog.setPositiveButton("Ok", SuccessOkListener(this))


        val alert = alert_dialog.create()
        alert.show()
        animateBrightness(150)

    }

    fun showMessageDialog(ind: Int) {
        val alert_dialog = AlertDialog.Builder(this)
        alert_dialog.setTitle(Html.fromHtml(titles[ind]))
        alert_dialog.setMessage(Html.fromHtml(messages[ind]))
        alert_dialog.setCancelable(true)
        alert_dialog.setPositiveButton("Ok", ModeSelectListener(ind, this))

        val alert = alert_dialog.create()
        if (!isFinishing)
            alert.show()
        else
            finish()
    }

    @SuppressLint("NewApi")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 100 && Settings.System.canWrite(this)) {
            Log.d("TAG", "CODE_WRITE_SETTINGS_PERMISSION success")
            animateBrightness(getScreenBrightness())
            Handler().postDelayed(RunActivityTask(this), 100)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        } catch (e: Exception) {
        }

        binding = DataBindingUtil.setContentView(this, R.layout.activity_calibration_brightness)
        adsHelper = AdsHelper(this)
        adsHelper.initialize()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (Settings.System.canWrite(this)) {
                animateBrightness(getScreenBrightness())
                Handler().postDelayed(RunActivityAltTask(this), 300)
                return
            }
        } else {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_SETTINGS) == PackageManager.PERMISSION_GRANTED) {
                animateBrightness(getScreenBrightness())
                Handler().postDelayed(RunActivityAltTask(this), 300)
                return
            }
        }
        val toastText = try {
            String(Base64.decode("UGxlYXNlIGVuYWJsZSB0aGlzIG9wdGlvbiBwZXJtaXNzaW9uIHRvIHBlcmZvcm0gZGlzcGxheSBjYWxpYnJhdGlvbg==", Base64.DEFAULT), Charsets.UTF_8)
        } catch (e: Throwable) {
            ""
        }

        Toast.makeText(
            this, toastText, Toast.LENGTH_LONG
        ).show()

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val intent = Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS)
            intent.data = Uri.parse("package:" + getPackageName())
            startActivityForResult(intent, 100)
        } else {
            ActivityCompat.requestPermissions(
                this,
                arrayOf(Manifest.permission.WRITE_SETTINGS),
                100
            )
        }
    }


    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 100) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                animateBrightness(getScreenBrightness())
                Handler().postDelayed(ActivityRefreshTask(this), 300)
            }
        }
    }
}
