/*
 * Abstract binding that exposes the main screen's button, ad views and five info text views as
 * public final fields, each assigned once in the constructor. A concrete subclass supplies the
 * views it has already found in the layout and implements the binding lifecycle.
 */
package app.calibration.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.material.button.MaterialButton;
import com.startapp.sdk.ads.banner.Banner;

/**
 * Holds the main screen's views. linearLayout1 and llAds are accepted by the constructor
 * but not kept as fields.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
    public final MaterialButton calibrateNowButton;

    public final TemplateView nativeAdTemplate;

    public final TextView apiVersionText;

    public final TextView modelProductText;

    public final TextView operatingSystemText;

    public final TextView screenBrightnessText;

    public final Banner startappBanner;

    public final TextView screenResolutionText;

    /**
     * Hands the binding component, root view and observed-field count to ViewDataBinding first,
     * then stores each view. The parameters are positional, so a subclass must pass the views in
     * exactly this order; swapping two TextViews would compile but put the wrong view in a field.
     */
    public ActivityMainBinding(Object bindingComponent, View rootView, int localFieldCount, Banner startappBanner, MaterialButton calibrateNowButton, LinearLayout linearLayout1, LinearLayout llAds, TemplateView nativeAdTemplate, TextView apiVersionText, TextView modelProductText, TextView operatingSystemText, TextView screenBrightnessText, TextView screenResolutionText) {
        super(bindingComponent, rootView, localFieldCount);
        this.startappBanner = startappBanner;
        this.calibrateNowButton = calibrateNowButton;
        this.nativeAdTemplate = nativeAdTemplate;
        this.apiVersionText = apiVersionText;
        this.modelProductText = modelProductText;
        this.operatingSystemText = operatingSystemText;
        this.screenBrightnessText = screenBrightnessText;
        this.screenResolutionText = screenResolutionText;
    }
}
