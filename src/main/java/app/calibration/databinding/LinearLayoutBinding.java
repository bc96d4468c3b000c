/*
 * Abstract binding that keeps a single LinearLayout as llMain after ViewDataBinding's constructor
 * runs. A subclass finds the view and passes it in.
 */
package app.calibration.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class LinearLayoutBinding extends ViewDataBinding {
    public final LinearLayout llMain;

    public LinearLayoutBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout llMain) {
        super(bindingComponent, root, localFieldCount);
        this.llMain = llMain;
    }
}
