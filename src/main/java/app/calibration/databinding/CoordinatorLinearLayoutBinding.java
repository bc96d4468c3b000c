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
     * Maps R.id.ll_main to slot 1; slot 0 is left for the root CoordinatorLayout.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public final CoordinatorLayout coordinatorLayout;
    public long dirtyFlags;

    public CoordinatorLinearLayoutBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.f(bindingComponent, root, 2, viewIdMap));
    }

    // Receives the views mapped once by the public constructor.
    private CoordinatorLinearLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[1] becomes llMain, matching the ll_main entry in viewIdMap. bindings[0] must be
        // a CoordinatorLayout or the cast below throws.
        super(bindingComponent, root, 0, (LinearLayout)bindings[1]);
        this.dirtyFlags = -1L;
        this.coordinatorLayout = (CoordinatorLayout)bindings[0];
        this.coordinatorLayout.setTag((Object)null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // Dirty flags are only written and read while holding this instance's lock.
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

    static {
        viewIdMap.put(R.id.ll_main, 1);
    }
}
