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
        this(bindingComponent, root, ViewDataBinding.f(bindingComponent, root, 1, (SparseIntArray)null));
    }

    // Receives the views mapped once by the public constructor.
    private CoordinatorLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.dirtyFlags = -1L;
        // bindings[0] must hold a CoordinatorLayout; any other view type throws ClassCastException
        // here.
        this.coordinatorLayout = (CoordinatorLayout)bindings[0];
        this.coordinatorLayout.setTag((Object)null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // Written under the same instance lock that a() and c() take, so c() sees this pending
            // flag.
            this.dirtyFlags = 1L;
        }

        this.h();
    }

    @Override
    public void a() {
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean c() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }
}
