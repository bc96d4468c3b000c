/*
 * Routes binding creation by layout id to one of two binding classes and turns root-view tags back
 * into layout ids; an unknown id gives null and an unknown tag gives 0.
 */
package androidx.databinding;

import android.view.View;

import app.calibration.databinding.ActivityMainBindingImpl;
import app.calibration.databinding.CoordinatorLinearLayoutBinding;

import com.lormeren.screendisplaycalibration.R;

/**
 * The mapper that a normal build generates and that DataBindingUtil creates by this name: it gives
 * each layout's binding class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Both branches pass the root view straight to the constructor; any other id falls through
        // to null.
        if (layoutId == R.layout.activity_main) {
            return new ActivityMainBindingImpl(component, view);
        }
        if (layoutId == R.layout.activity_calibration_brightness) {
            return new CoordinatorLinearLayoutBinding(component, view);
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Only single-root layouts are handled: an array of any other length gives null, even for
        // a known id.
        return views.length == 1 ? getDataBinder(component, views[0], layoutId) : null;
    }

    @Override
    public int getLayoutId(String tag) {
        // Each tag is the layout name plus the suffix _0, the tag on its root view; 0 is never a
        // valid resource id.
        if ("layout/activity_main_0".equals(tag)) {
            return R.layout.activity_main;
        }
        if ("layout/activity_calibration_brightness_0".equals(tag)) {
            return R.layout.activity_calibration_brightness;
        }
        return 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        // Only id 0 has a name, _all; every other id gives null.
        return id == 0 ? "_all" : null;
    }
}
