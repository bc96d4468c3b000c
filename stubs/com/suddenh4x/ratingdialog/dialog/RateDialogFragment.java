// Replacement for the rating-dialog library's dialog. The user gives stars and rates, or picks
// "Later" or "Never"; each answer is stored in the rating preferences under the keys that
// MainActivity reads.
package com.suddenh4x.ratingdialog.dialog;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RatingBar;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.suddenh4x.ratingdialog.preferences.PreferenceUtil;

public class RateDialogFragment extends DialogFragment {
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        DialogOptions options = (DialogOptions) requireArguments().getSerializable("DialogOptions");
        Context context = requireContext();
        RatingBar ratingBar = new RatingBar(context);
        ratingBar.setNumStars(5);
        ratingBar.setStepSize(1f);
        FrameLayout stars = new FrameLayout(context);
        stars.addView(ratingBar, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        // Title and button texts are fixed here, while the library takes them from its dialog
        // options.
        return new AlertDialog.Builder(context)
            .setTitle("Rate this app")
            .setView(stars)
            .setPositiveButton("Rate", (dialog, which) -> rate(context, Math.round(ratingBar.getRating()), options))
            .setNeutralButton("Later", (dialog, which) -> PreferenceUtil.getPreferences(context).edit()
                .putBoolean("dialog_show_later", true)
                .putLong("timestamp", System.currentTimeMillis())
                .apply())
            .setNegativeButton("Never", (dialog, which) -> PreferenceUtil.getPreferences(context).edit()
                .putBoolean("dialog_do_not_show_again", true)
                .apply())
            .create();
    }

    private void rate(Context context, int stars, DialogOptions options) {
        // Below the threshold this stub only sets never-show-again, where the library shows a
        // feedback dialog instead.
        if (stars < options.ratingThreshold.stars) {
            PreferenceUtil.getPreferences(context).edit().putBoolean("dialog_do_not_show_again", true).apply();
            return;
        }
        PreferenceUtil.getPreferences(context).edit().putBoolean("dialog_agreed", true).apply();
        String packageName = context.getPackageName();
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
    }
}
