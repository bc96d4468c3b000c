package app.calibration.ads.admob;

import android.view.View;

import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdListener;
import com.startapp.sdk.ads.banner.Banner;

/**
 * When the native ad fails to load, hides its template view and shows the StartApp banner in its
 * place.
 */
public final class NativeAdFallbackListener extends AdListener {
    public final Banner banner;
    public final TemplateView templateView;

    public NativeAdFallbackListener(Banner banner, TemplateView templateView) {
        this.banner = banner;
        this.templateView = templateView;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        templateView.setVisibility(View.GONE);
        banner.setVisibility(View.VISIBLE);
    }
}
