/*
 * Binds SehriAftarDuaActivity's mToolbar and llDua fields to views in its layout and clears them
 * on unbind. The one-argument constructor searches the activity's decor view. Each lookup throws
 * when the id is missing or the view has another type.
 */
package com.rentafen.prayerstimingqibladirection.sehariftartiming;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SehriAftarDuaActivity_ViewBinding implements Unbinder {
    private SehriAftarDuaActivity target;

    public SehriAftarDuaActivity_ViewBinding(SehriAftarDuaActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SehriAftarDuaActivity_ViewBinding(SehriAftarDuaActivity target, View source) {
        this.target = target;

        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.llDua = Utils.findRequiredViewAsType(source, R.id.llDua, "field 'llDua'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        SehriAftarDuaActivity target = this.target;
        // Unbinding twice throws, since the first call nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mToolbar = null;
        target.llDua = null;
    }
}
