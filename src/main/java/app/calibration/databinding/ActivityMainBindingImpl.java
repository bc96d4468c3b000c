/*
 * Concrete main-screen binding. The public constructor maps the inflated view tree into an
 * eleven-slot array, the private one casts each slot into the parent's fields, and dirtyFlags
 * tracks whether a rebind is pending. No binding expressions exist, so executeBindings only clears
 * that flag.
 */
package app.calibration.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.material.button.MaterialButton;
import com.lormeren.screendisplaycalibration.R;
import com.startapp.sdk.ads.banner.Banner;

public class ActivityMainBindingImpl extends ActivityMainBinding {
    /**
     * Maps each view id to its slot in the mapBindings array. The slot numbers must match the
     * indices cast in the private constructor, for example btn_calibrate_now → 10 → bindings[10] →
     * calibrateNowButton.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public final ConstraintLayout constraintLayout;
    public long dirtyFlags = -1L;

    public ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The count 11 is the highest slot, 10, plus one for the root at slot 0. Adding a view
        // needs both a new id entry and a larger count.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, viewIdMap));
    }

    // Receives the views mapped once by the public constructor.
    private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (Banner)bindings[3], (MaterialButton)bindings[10], (LinearLayout)bindings[4], (LinearLayout)bindings[1], (TemplateView)bindings[2], (TextView)bindings[6], (TextView)bindings[7], (TextView)bindings[5], (TextView)bindings[9], (TextView)bindings[8]);
        this.constraintLayout = (ConstraintLayout)bindings[0];
        this.constraintLayout.setTag((Object)null);
        // Registering the binding under R.id.dataBinding lets DataBindingUtil find it from its
        // root view.
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            this.dirtyFlags = 1L;
        }

        // Schedules executeBindings, which clears the flag set just above.
        this.requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports any variable as set without storing it.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    static {
        viewIdMap.put(R.id.llAds, 1);
        viewIdMap.put(R.id.native_admob, 2);
        viewIdMap.put(R.id.banner_startapp, 3);
        viewIdMap.put(R.id.linearLayout1, 4);
        viewIdMap.put(R.id.tv_operating_system, 5);
        viewIdMap.put(R.id.tv_api_version, 6);
        viewIdMap.put(R.id.tv_model_product, 7);
        viewIdMap.put(R.id.tv_screen_resolution, 8);
        viewIdMap.put(R.id.tv_screen_brightness, 9);
        viewIdMap.put(R.id.btn_calibrate_now, 10);
    }
}
