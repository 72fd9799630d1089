/*
 * Binds MasnoonDuaActivity's list, toolbar and animated layout fields for Butter Knife. The
 * one-argument constructor searches the window's decor view. Each required id is looked up and
 * cast, so a missing view fails at bind time.
 */
package com.rentafen.prayerstimingqibladirection.sehariftartiming;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class MasnoonDuaActivity_ViewBinding implements Unbinder {
  private MasnoonDuaActivity target;

  public MasnoonDuaActivity_ViewBinding(MasnoonDuaActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MasnoonDuaActivity_ViewBinding(MasnoonDuaActivity target, View source) {
    this.target = target;

    target.rvItems = Utils.findRequiredViewAsType(source, R.id.rvItems, "field 'rvItems'", RecyclerView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.llDua = Utils.findRequiredViewAsType(source, R.id.llDua, "field 'llDua'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MasnoonDuaActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvItems = null;
    target.mToolbar = null;
    target.llDua = null;
  }
}
