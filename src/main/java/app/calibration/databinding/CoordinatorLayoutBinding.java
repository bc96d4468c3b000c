/*
 * Binding for a layout whose only mapped view is a root CoordinatorLayout. The view tree is mapped
 * into a one-slot array, and the root is kept as a field and registered on the root view.
 * dirtyFlags records whether a rebind is pending: the constructor and invalidateAll set it, and
 * executeBindings clears it.
 */
package app.calibration.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lormeren.screendisplaycalibration.R;

public class CoordinatorLayoutBinding extends BaseBinding {
    public final CoordinatorLayout coordinatorLayout;
    public long dirtyFlags;

    public CoordinatorLayoutBinding(DataBindingComponent bindingComponent, View root) {
        // A null id map and a count of 1 mean only slot 0, the root, is filled.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, (SparseIntArray)null));
    }

    // Receives the views mapped once by the public constructor.
    private CoordinatorLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // -1 is overwritten with 1 a few steps later. Both values are nonzero, so the binding
        // counts as pending until executeBindings runs.
        this.dirtyFlags = -1L;
        this.coordinatorLayout = (CoordinatorLayout)bindings[0];
        this.coordinatorLayout.setTag((Object)null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // Written under the same instance lock that executeBindings() and hasPendingBindings() take,
            // so hasPendingBindings() sees this pending flag.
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

        // Requests a rebind after marking the binding dirty, so the later executeBindings clears
        // the flag.
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
