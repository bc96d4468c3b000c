package app.calibration.ads.admob;

import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.nativead.NativeAd;

/**
 * Hands a loaded native ad to the template view, which shows it.
 */
public final class NativeAdLoadedListener implements NativeAd.OnNativeAdLoadedListener {
    public final TemplateView templateView;

    public NativeAdLoadedListener(TemplateView templateView) {
        this.templateView = templateView;
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        templateView.setNativeAd(nativeAd);
    }
}
