/*
 * Binds MasnoonDuasList's rvItems, mToolbar and llDua fields to views in its layout and later
 * clears them. The one-argument constructor searches the activity's decor view. Each lookup throws
 * if the id is missing or the view has another type.
 */
package com.rentafen.prayerstimingqibladirection.sehariftartiming;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class MasnoonDuasList_ViewBinding implements Unbinder {
    private MasnoonDuasList target;

    public MasnoonDuasList_ViewBinding(MasnoonDuasList target) {
        this(target, target.getWindow().getDecorView());
    }

    public MasnoonDuasList_ViewBinding(MasnoonDuasList target, View source) {
        this.target = target;

        target.rvItems = Utils.findRequiredViewAsType(source, R.id.rvItems, "field 'rvItems'", RecyclerView.class);
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.llDua = Utils.findRequiredViewAsType(source, R.id.llDua, "field 'llDua'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        MasnoonDuasList target = this.target;
        // A second unbind throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvItems = null;
        target.mToolbar = null;
        target.llDua = null;
    }
}
