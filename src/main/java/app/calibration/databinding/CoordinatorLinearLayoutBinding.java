/*
 * Binding for a CoordinatorLayout root that holds one LinearLayout. mapBindings fills a two-slot
 * array; slot 1 goes to the parent as llMain and slot 0 is kept as the root field. dirtyFlags
 * marks a pending rebind: the constructor and invalidateAll set it and request a rebind, and
 * executeBindings only clears it.
 */
package app.calibration.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lormeren.screendisplaycalibration.R;

public class CoordinatorLinearLayoutBinding extends LinearLayoutBinding {
    /**
     * ll_main maps to slot 1, matching the bindings[1] cast passed to the parent. The mapBindings
     * count of 2 covers that slot plus the root.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public final CoordinatorLayout coordinatorLayout;
    public long dirtyFlags;

    public CoordinatorLinearLayoutBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, viewIdMap));
    }

    // Receives the views mapped once by the public constructor.
    private CoordinatorLinearLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LinearLayout)bindings[1]);
        this.dirtyFlags = -1L;
        this.coordinatorLayout = (CoordinatorLayout)bindings[0];
        this.coordinatorLayout.setTag((Object)null);
        // Lets DataBindingUtil look up this binding from the root view.
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            this.dirtyFlags = 1L;
        }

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
        viewIdMap.put(R.id.ll_main, 1);
    }
}
