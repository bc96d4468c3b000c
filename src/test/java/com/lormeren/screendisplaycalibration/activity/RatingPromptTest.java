/*
 * Checks the rate prompt MainActivity shows at start against the awesome_app_rate preferences: a
 * launch counter, a timestamp and three answer flags. Each test writes those keys, starts the
 * activity, drains the looper and looks up the dialog fragment by its tag. The expected rule is
 * five launches and three days, or fourteen days after Later, and never after an agree or a
 * decline. Four stars agree, while three decline.
 */
package com.lormeren.screendisplaycalibration.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class RatingPromptTest {
    private final SharedPreferences preferences =
        RuntimeEnvironment.getApplication().getSharedPreferences("awesome_app_rate", Context.MODE_PRIVATE);

    /** Stores the launches so far and the days since the timestamp, then launches once more. */
    private MainActivity launch(int launchesBefore, long daysAgo) {
        store(launchesBefore, daysAgo);
        return started(Robolectric.buildActivity(MainActivity.class).setup());
    }

    /**
     * The extra 1000 ms sets the timestamp just past the whole-day mark, so at least daysAgo days
     * have passed despite the time that runs before the activity reads it.
     */
    private void store(int launchesBefore, long daysAgo) {
        preferences.edit()
            .putInt("launch_times", launchesBefore)
            .putLong("timestamp", System.currentTimeMillis() - TimeUnit.DAYS.toMillis(daysAgo) - 1000)
            .commit();
    }

    private static MainActivity started(ActivityController<MainActivity> controller) {
        // Idling runs posted work, such as the fragment transaction that shows the prompt, before
        // the activity is inspected.
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get();
    }

    private static DialogFragment dialog(MainActivity activity) {
        // Null when no prompt was shown.
        return (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("AwesomeAppRatingDialog");
    }

    @Test
    public void firstStartCountsTheLaunchAndStoresTheTimestamp() {
        long before = System.currentTimeMillis();
        MainActivity activity = started(Robolectric.buildActivity(MainActivity.class).setup());

        // The first launch stores a count of 1 and a timestamp no earlier than the start of the
        // test, and shows no prompt.
        assertEquals(1, preferences.getInt("launch_times", 0));
        assertTrue(preferences.getLong("timestamp", -1) >= before);
        assertNull(dialog(activity));
    }

    @Test
    public void showsAtFiveLaunchesAndThreeDaysOnly() {
        // 4 stored plus this launch makes 5 and shows the prompt; 3 plus 1 is too few and 2 days
        // is too soon, so both give null.
        assertNotNull(dialog(launch(4, 3)));
        assertEquals(5, preferences.getInt("launch_times", 0));
        assertNull(dialog(launch(3, 3)));
        assertNull(dialog(launch(4, 2)));
    }

    @Test
    public void neverAfterAgreedOrDoNotShowAgain() {
        // Either flag alone blocks the prompt, even at 10 stored launches and 30 days.
        preferences.edit().putBoolean("dialog_agreed", true).commit();
        assertNull(dialog(launch(10, 30)));

        preferences.edit().putBoolean("dialog_agreed", false).putBoolean("dialog_do_not_show_again", true).commit();
        assertNull(dialog(launch(10, 30)));
    }

    @Test
    public void afterLaterOnlyOnceFourteenDaysAndFiveLaunchesHavePassed() {
        // With Later set, 13 days fails even at 11 launches, 14 days fails with 3 plus 1 launches,
        // and 14 days with 4 plus 1 shows it.
        preferences.edit().putBoolean("dialog_show_later", true).commit();

        assertNull(dialog(launch(10, 13)));
        assertNull(dialog(launch(3, 14)));
        assertNotNull(dialog(launch(4, 14)));
    }

    @Test
    public void notCountedOrShownTwiceWhenTheDialogIsAlreadyThere() {
        store(4, 3);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // Recreating the activity while the prompt is up leaves launch_times at 5 and a single
        // fragment, so recreation counts no launch and adds no second dialog.
        assertNotNull(dialog(started(controller)));

        MainActivity recreated = started(controller.recreate());

        assertEquals(5, preferences.getInt("launch_times", 0));
        assertEquals(1, recreated.getSupportFragmentManager().getFragments().size());
    }

    private static RatingBar stars(View view) {
        // Depth-first search of the view tree for the first RatingBar; null when there is none.
        if (view instanceof RatingBar) {
            return (RatingBar) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            RatingBar found = stars(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static void click(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private AlertDialog shownDialog() {
        // Each dialog here comes from a prompting launch: 4 stored launches plus this one, 3 days
        // after the timestamp.
        AlertDialog dialog = (AlertDialog) dialog(launch(4, 3)).getDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    @Test
    public void laterAndNeverStoreTheirAnswers() {
        long before = System.currentTimeMillis();
        // Neutral is Later: it sets show_later and moves the timestamp to now, so the 14 days
        // count from the answer.
        click(shownDialog(), AlertDialog.BUTTON_NEUTRAL);
        assertTrue(preferences.getBoolean("dialog_show_later", false));
        assertTrue(preferences.getLong("timestamp", -1) >= before);

        // Cleared so that the second dialog starts again with no flags set.
        preferences.edit().clear().commit();
        click(shownDialog(), AlertDialog.BUTTON_NEGATIVE);
        assertTrue(preferences.getBoolean("dialog_do_not_show_again", false));
    }

    private void rate(int stars) {
        AlertDialog dialog = shownDialog();
        // The rating is set before Ok is pressed; 3 stars declines and blocks later prompts
        // without opening anything, while 4 agrees and opens the store's details page for this
        // package.
        stars(dialog.getWindow().getDecorView()).setRating(stars);
        click(dialog, AlertDialog.BUTTON_POSITIVE);
    }

    @Test
    public void ratingBelowTheThresholdDeclinesAndAtItAgreesAndOpensTheStorePage() {
        rate(3);
        assertFalse(preferences.getBoolean("dialog_agreed", false));
        assertTrue(preferences.getBoolean("dialog_do_not_show_again", false));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        preferences.edit().clear().commit();
        rate(4);
        assertTrue(preferences.getBoolean("dialog_agreed", false));
        Intent store = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertTrue(store.getDataString().endsWith("details?id=" + RuntimeEnvironment.getApplication().getPackageName()));
    }
}
