package app.calibration.task;

import com.lormeren.screendisplaycalibration.activity.MainActivity;

/**
 * There is one shared instance, and its callback ignores the status it receives.
 */
public final class MainActivityListener implements c.b.b.d.a.w.c_2 {
    public static final MainActivityListener INSTANCE = new MainActivityListener();

    @Override
    public final void a(c.b.b.d.a.w.b_2 status) {
        int value = MainActivity.defaultValue;
    }
}
