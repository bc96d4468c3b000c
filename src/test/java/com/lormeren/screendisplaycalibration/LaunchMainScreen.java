/*
 * Runs under Robolectric on a 411 by 731 dp xxhdpi screen with native graphics, so drawing the
 * view tree gives real pixels.
 */
package com.lormeren.screendisplaycalibration;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The README's start command: launches the app as the launcher would, lets the main looper run,
 * prints the main screen's device facts and saves a picture of the screen to target/main-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h731dp-xxhdpi")
public class LaunchMainScreen {
    @Test
    @SuppressWarnings("unchecked")
    public void launch() throws Exception {
        android.content.Context context = RuntimeEnvironment.getApplication();
        // The activity to start comes from the manifest's launcher entry rather than a named
        // class; if there is none, launch is null and the next line throws.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> main = (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
        // setup() runs create, start, resume and visible, so the views are attached and laid out
        // before they are read.
        Activity activity = Robolectric.buildActivity(main, launch).setup().get();
        // Runs the tasks queued on the paused main looper during startup before the texts are
        // read.
        shadowOf(Looper.getMainLooper()).idle();

        LinearLayout facts = activity.findViewById(R.id.linearLayout1);
        // Every child of linearLayout1 is cast to TextView; a child of any other type throws
        // ClassCastException.
        for (int i = 0; i < facts.getChildCount(); i++) {
            System.out.println(((TextView) facts.getChildAt(i)).getText());
        }

        View screen = activity.getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size, about 1233 by 2193 pixels for 411 by
        // 731 dp at 3x; a zero size makes createBitmap throw.
        Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(picture));
        // A relative path, resolved against the working directory; the target folder must already
        // exist, or FileOutputStream throws.
        File file = new File("target/main-screen.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality of 100 has no effect.
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Picture of the screen: " + file.getAbsolutePath());
    }
}
