// Replacement for the rating-dialog library's preference helper, under the name the code uses.
package c.e.a.d;

import android.content.Context;
import android.content.SharedPreferences;

public final class a_2 {
    private a_2() {
    }

    /** The launch count kept in the rating preferences. */
    public static int a(Context context) {
        return b(context).getInt("launch_times", 0);
    }

    /** The rating preferences, shared with MainActivity. */
    public static SharedPreferences b(Context context) {
        return context.getSharedPreferences("awesome_app_rate", Context.MODE_PRIVATE);
    }
}
