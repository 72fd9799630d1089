/*
 * Connects CalenderActivity's @BindView fields to views in the ButterKnife way. The constructors
 * look up rvItems, the toolbar and spinnerCities by id, and unbind clears those same fields.
 */
package com.rentafen.prayerstimingqibladirection.sehariftartiming;

import android.view.View;
import android.widget.Spinner;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class CalenderActivity_ViewBinding implements Unbinder {
    private CalenderActivity target;

    public CalenderActivity_ViewBinding(CalenderActivity target) {
        // Uses the window's decor view as the root for the id lookups.
        this(target, target.getWindow().getDecorView());
    }

    public CalenderActivity_ViewBinding(CalenderActivity target, View source) {
        this.target = target;

        // A required lookup throws if the id is absent or the view has another type, so the layout
        // must contain all three.
        target.rvItems = Utils.findRequiredViewAsType(source, R.id.rvItems, "field 'rvItems'", RecyclerView.class);
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.spinnerCities = Utils.findRequiredViewAsType(source, R.id.spinnerCities, "field 'spinnerCities'", Spinner.class);
    }

    @Override
    public void unbind() {
        CalenderActivity target = this.target;
        // target is nulled first, so a second unbind call throws instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvItems = null;
        target.mToolbar = null;
        target.spinnerCities = null;
    }
}
