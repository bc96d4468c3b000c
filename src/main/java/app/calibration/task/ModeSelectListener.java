package app.calibration.task;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Handler;
import android.text.Html;
import android.text.Spanned;
import android.util.Base64;

import com.lormeren.screendisplaycalibration.R;
import com.lormeren.screendisplaycalibration.activity.CalibrationActivity;

/**
 * Dialog click handler whose action depends on the mode fixed at construction. The index of the
 * clicked button is ignored.
 */
public final class ModeSelectListener implements DialogInterface.OnClickListener {
    public final CalibrationActivity activity;
    public final int mode;

    public ModeSelectListener(int mode, CalibrationActivity calibrationActivity) {
        this.mode = mode;
        this.activity = calibrationActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        int mode = this.mode;
        CalibrationActivity activity = this.activity;
        // Modes 0, 3 and 4 do nothing. Modes 1 and 2 show a timed progress dialog. Any other value
        // goes straight to the success dialog.
        if (mode != 0) {
            String message = "";
            if (mode == 1) {
                byte[] titleBytes = Base64.decode("UGVyZm9ybWluZyBkaXNwbGF5IGNhbGlicmF0aW9u", 0);
                String title;
                try {
                    // If building the string with this charset throws, the title falls back to
                    // empty and the dialog still appears.
                    title = new String(titleBytes, kotlin.text.Charsets.UTF_8);
                } catch (Throwable ignored) {
                    title = "";
                }
                Spanned fromHtml = Html.fromHtml(title);
                byte[] messageBytes = Base64.decode("UGVyZm9ybWluZyBjYWxpYnJhdGlvbiB0byBlbmhhbmNlIGRpc3BsYXkuLi4=", 0);
                try {
                    message = new String(messageBytes, kotlin.text.Charsets.UTF_8);
                } catch (Throwable ignored) {
                    // the message stays empty
                }
                // The last argument true makes the progress indeterminate, so no percentage is
                // shown.
                ProgressDialog show = ProgressDialog.show(activity, fromHtml, Html.fromHtml(message), true);
                show.show();
                // After 3000 ms (3 s), DismissDialogTask closes the dialog.
                new Handler().postDelayed(new DismissDialogTask(show, activity), 3000L);
            } else if (mode == 2) {
                // Mode 2 blacks out the main layout first, so the screen is already black while
                // its progress dialog runs.
                activity.binding.llMain.setBackgroundColor(activity.getResources().getColor(R.color.BLACK));
                byte[] titleBytes = Base64.decode("UGVyZm9ybWluZyBkaXNwbGF5IGNhbGlicmF0aW9u", 0);
                String title;
                try {
                    title = new String(titleBytes, kotlin.text.Charsets.UTF_8);
                } catch (Throwable ignored) {
                    title = "";
                }
                Spanned fromHtml = Html.fromHtml(title);
                byte[] messageBytes = Base64.decode("UmUtY2FsaWJyYXRpbmcgZGlzcGxheSBjb2xvciB2YWx1ZXMuLi4=", 0);
                try {
                    message = new String(messageBytes, kotlin.text.Charsets.UTF_8);
                } catch (Throwable ignored) {
                    // the message stays empty
                }
                ProgressDialog show = ProgressDialog.show(activity, fromHtml, Html.fromHtml(message), true);
                show.show();
                // After 16000 ms (16 s), DialogDismissEndTask closes the dialog and shows the
                // success dialog.
                new Handler().postDelayed(new DialogDismissEndTask(show, activity), 16000L);
            } else if (mode != 3 && mode != 4) {
                try {
                    // Any exception while showing the success dialog is dropped, so the click
                    // never crashes the activity.
                    activity.showSuccessDialog();
                } catch (Exception unused) {
                }
            }
        }
    }
}
