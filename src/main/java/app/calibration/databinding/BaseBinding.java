package app.calibration.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding for layouts whose only bound view is the root.
 */
public abstract class BaseBinding extends ViewDataBinding {
    public BaseBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
