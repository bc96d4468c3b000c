package app.calibration.task;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * There is one shared instance, and its callback ignores the status it receives.
 */
public final class MainActivityListener implements OnInitializationCompleteListener {
    public static final MainActivityListener INSTANCE = new MainActivityListener();

    @Override
    public final void onInitializationComplete(InitializationStatus status) {
    }
}
