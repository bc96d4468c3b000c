// Replacement for the rating-dialog library's preference helper.
package com.suddenh4x.ratingdialog.preferences;

import android.content.Context;
import android.content.SharedPreferences;

public final class PreferenceUtil {
    private PreferenceUtil() {
    }

    /** The launch count kept in the rating preferences. */
    public static int getLaunchTimes(Context context) {
        return getPreferences(context).getInt("launch_times", 0);
    }

    /** The rating preferences, shared with MainActivity. */
    public static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences("awesome_app_rate", Context.MODE_PRIVATE);
    }
}
