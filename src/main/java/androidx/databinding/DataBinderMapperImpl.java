/*
 * Tells the data-binding runtime which binding to build for a layout id. Only the six kalmas
 * layout is known; every other lookup answers null or 0, which means no binding.
 */
package androidx.databinding;

import android.view.View;

import com.rentafen.prayerstimingqibladirection.sehariftartiming.R;
import com.rentafen.prayerstimingqibladirection.sehariftartiming.databinding.ActivitySixKalmasBinding;

/**
 * Maps layout ids to their bindings, as the data-binding compiler generates it; written by hand
 * because the build has no such compiler.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Any other layout id falls through to null, so the runtime builds no binding for it.
        if (layoutId == R.layout.activity_six_kalmas) {
            return new ActivitySixKalmasBinding(component, view);
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        return 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        return null;
    }
}
