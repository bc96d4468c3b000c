/*
 * Drives CalibrationActivity on Robolectric's paused main looper. Each test sets the
 * write-settings app-op or the system settings, starts the activity and moves the clock forward in
 * fixed steps. It then checks which dialog is showing, what brightness was written and which
 * background the layout shows. The helpers below wrap the app-op, the clock, the dialog lookup and
 * the brightness read.
 */
package com.lormeren.screendisplaycalibration.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.AppOpsManager;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ContentResolver;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Looper;
import android.os.Process;
import android.provider.Settings;

import com.lormeren.screendisplaycalibration.R;
import com.startapp.sdk.adsbase.StartAppSDK;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CalibrationActivityTest {
    private final ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();

    /**
     * Sets WRITE_SETTINGS for this app's uid; the tests pass MODE_ERRORED to take the permission
     * away and MODE_ALLOWED to give it back.
     */
    private static void allowWriteSettings(int mode) {
        android.content.Context context = RuntimeEnvironment.getApplication();
        shadowOf(context.getSystemService(AppOpsManager.class))
            .setMode(AppOpsManager.OPSTR_WRITE_SETTINGS, Process.myUid(), context.getPackageName(), mode);
    }

    /**
     * Moves the looper clock forward and runs each task due by then, so delayed posts fire in
     * their order.
     */
    private static void advance(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * getLatestDialog gives null when no dialog was ever shown, and this line then throws; a
     * dialog that was shown and closed fails the assertion.
     */
    private static Dialog latestDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    private static void clickOk(Dialog dialog) {
        ((AlertDialog) dialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private int brightness() {
        // A default of -1 means an unset brightness can never match an expected level.
        return Settings.System.getInt(resolver, Settings.System.SCREEN_BRIGHTNESS, -1);
    }

    @Test
    public void withoutWriteSettingsOpensTheSettingsPageAndGoesOnWhenBack() {
        allowWriteSettings(AppOpsManager.MODE_ERRORED);
        CalibrationActivity activity = Robolectric.buildActivity(CalibrationActivity.class).setup().get();
        advance(400);

        // Without the permission the activity shows a toast and no dialog, and asks for the system
        // page with request code 100 for this package.
        assertNotNull(ShadowToast.getLatestToast());
        assertEquals(null, ShadowDialog.getLatestDialog());
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(100, started.requestCode);
        assertEquals(Settings.ACTION_MANAGE_WRITE_SETTINGS, started.intent.getAction());
        assertEquals("package:" + activity.getPackageName(), started.intent.getDataString());

        // The permission is granted before the result arrives as RESULT_CANCELED, and the flow
        // still goes on, so the app-op counts rather than the result code; 200 ms later brightness
        // is 150.
        allowWriteSettings(AppOpsManager.MODE_ALLOWED);
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_CANCELED, null);
        advance(200);

        assertTrue(latestDialog() instanceof ProgressDialog);
        assertEquals(150, brightness());
    }

    @Test
    public void grantedPermissionResultGoesOnToTheProgressDialog() {
        allowWriteSettings(AppOpsManager.MODE_ERRORED);
        CalibrationActivity activity = Robolectric.buildActivity(CalibrationActivity.class).setup().get();

        // A denied result leaves no dialog after 400 ms; a granted one with the same code 100
        // brings up the progress dialog.
        activity.onRequestPermissionsResult(100, new String[] {android.Manifest.permission.WRITE_SETTINGS}, new int[] {PackageManager.PERMISSION_DENIED});
        advance(400);
        assertEquals(null, ShadowDialog.getLatestDialog());

        activity.onRequestPermissionsResult(100, new String[] {android.Manifest.permission.WRITE_SETTINGS}, new int[] {PackageManager.PERMISSION_GRANTED});
        advance(400);
        assertTrue(latestDialog() instanceof ProgressDialog);
    }

    @Test
    public void allowedWritesBrightnessThenProgressDialogThenMessageDialog() {
        // Starts from brightness 90 in auto mode 1 with a placeholder StartApp id, so the checks
        // below prove that start switched to manual mode 0, set the app's own id and left
        // brightness at 90.
        Settings.System.putInt(resolver, Settings.System.SCREEN_BRIGHTNESS, 90);
        Settings.System.putInt(resolver, Settings.System.SCREEN_BRIGHTNESS_MODE, 1);
        StartAppSDK.init(RuntimeEnvironment.getApplication(), "none", false);
        CalibrationActivity activity = Robolectric.buildActivity(CalibrationActivity.class).setup().get();

        assertEquals(activity.getString(R.string.ads_startapp_id), StartAppSDK.getAppId());
        assertEquals(0, Settings.System.getInt(resolver, Settings.System.SCREEN_BRIGHTNESS_MODE, -1));
        assertEquals(90, brightness());
        // At 400 ms the progress dialog is up; 9000 ms later it is closed and a plain AlertDialog,
        // the first message, has replaced it.
        advance(400);
        Dialog progress = latestDialog();
        assertTrue(progress instanceof ProgressDialog);

        advance(9000);
        assertFalse(progress.isShowing());
        Dialog message = latestDialog();
        assertFalse(message instanceof ProgressDialog);
        assertTrue(message instanceof AlertDialog);
    }

    @Test
    public void okOnDialogOneRunsTheStagesAndEndsInDialogTwo() {
        CalibrationActivity activity = Robolectric.buildActivity(CalibrationActivity.class).setup().get();
        // 9400 ms is the 400 plus 9000 ms after which the first message dialog shows.
        advance(9400);
        Dialog first = latestDialog();
        clickOk(first);
        assertTrue(latestDialog() instanceof ProgressDialog);

        Map<Integer, String> names = new HashMap<>();
        // Builds a reverse lookup from each color value, and from each image's top-left pixel, to
        // its name, so the background seen at each poll can be named; two images with the same
        // top-left pixel would share one entry.
        for (String color : Arrays.asList("RED", "GREEN", "BLUE", "BLACK", "WHITE", "CEMENT", "colorAccent", "colorPrimary")) {
            names.put(activity.getColor(activity.getResources().getIdentifier(color, "color", activity.getPackageName())), color);
        }
        for (String image : Arrays.asList("img_1a", "img_1b", "img_2a", "img_2b", "img_3a", "img_3b", "img_4a", "img_4b")) {
            int id = activity.getResources().getIdentifier(image, "drawable", activity.getPackageName());
            names.put(BitmapFactory.decodeResource(activity.getResources(), id).getPixel(0, 0), image);
        }
        List<String> stages = new ArrayList<>();
        Set<Integer> brightness = new HashSet<>();
        Dialog last = first;
        // Polls every 50 ms until a dialog that is neither the first one nor a progress dialog
        // appears, capped at 1000 polls, which is 50 s of clock.
        for (int step = 0; step < 1000 && (last == first || last instanceof ProgressDialog); step++) {
            advance(50);
            Drawable background = activity.binding.llMain.getBackground();
            if (background != null) {
                int color = background instanceof ColorDrawable ? ((ColorDrawable) background).getColor() : ((BitmapDrawable) background).getBitmap().getPixel(0, 0);
                String name = names.get(color);
                // Repeats in a row are collapsed, so a stage held over many polls is listed once,
                // while a name that comes back later, such as BLACK, is listed again.
                if (stages.isEmpty() || !stages.get(stages.size() - 1).equals(name)) {
                    stages.add(name);
                }
            }
            brightness.add(brightness());
            last = ShadowDialog.getLatestDialog();
        }

        // Expected order: four solid colors, the a images and then the b images, then each a and b
        // pair in turn, black and white, then black, cement and the two theme colors.
        assertEquals(Arrays.asList("RED", "GREEN", "BLUE", "BLACK",
            "img_1a", "img_2a", "img_3a", "img_4a", "img_1b", "img_2b", "img_3b", "img_4b",
            "img_1a", "img_1b", "img_2a", "img_2b", "img_3a", "img_3b", "img_4a", "img_4b", "BLACK", "WHITE",
            "BLACK", "CEMENT", "colorAccent", "colorPrimary"), stages);
        // containsAll, not equals: these levels must each have been read at some poll, and other
        // levels may appear as well.
        assertTrue(brightness.containsAll(Arrays.asList(1, 26, 126, 229, 251, 254, 4, 25)));
        assertTrue(last.isShowing());
        assertFalse(last instanceof ProgressDialog);
        // After the last stage the static stage counter reads 6.
        assertEquals(6, CalibrationActivity.calibrationStage);
    }

    @Test
    public void okOnDialogTwoBlacksTheScreenThenSuccessDialogWhoseOkFinishes() {
        CalibrationActivity activity = Robolectric.buildActivity(CalibrationActivity.class).setup().get();
        advance(9400);
        // Calls showMessageDialog(2) directly instead of running every stage, so the test starts
        // from the second message.
        activity.showMessageDialog(2);
        clickOk(latestDialog());

        // After Ok the layout turns black and a progress dialog shows; it is still the latest
        // dialog at 15000 ms and is replaced within the next 1000 ms.
        assertEquals(activity.getColor(R.color.BLACK), ((ColorDrawable) activity.binding.llMain.getBackground()).getColor());
        Dialog progress = latestDialog();
        assertTrue(progress instanceof ProgressDialog);
        advance(15000);
        assertSame(progress, ShadowDialog.getLatestDialog());
        advance(1000);

        AlertDialog success = (AlertDialog) latestDialog();
        String maker = Build.MANUFACTURER.toUpperCase();
        // The title is the maker in upper case, with the model added only when the model does not
        // already start with the raw maker: maker abc and model abc 9 give ABC, while model Z9
        // gives ABC Z9.
        String title = Build.MODEL.startsWith(Build.MANUFACTURER) ? maker : maker + " " + Build.MODEL;
        assertEquals(title, shadowOf(success).getTitle().toString());
        assertEquals(150, brightness());
        assertFalse(activity.isFinishing());

        // The activity only starts finishing once Ok on the success dialog is clicked.
        clickOk(success);
        assertTrue(activity.isFinishing());
    }
}
