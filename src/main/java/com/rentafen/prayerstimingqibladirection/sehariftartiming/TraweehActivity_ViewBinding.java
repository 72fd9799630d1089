/*
 * Binds TraweehActivity's toolbar and llDua layout to its fields, and nulls them on unbind. Each
 * lookup fails with an exception when the id is absent or the view has another type.
 */
package com.rentafen.prayerstimingqibladirection.sehariftartiming;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class TraweehActivity_ViewBinding implements Unbinder {
  private TraweehActivity target;

  public TraweehActivity_ViewBinding(TraweehActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TraweehActivity_ViewBinding(TraweehActivity target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.llDua = Utils.findRequiredViewAsType(source, R.id.llDua, "field 'llDua'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    TraweehActivity target = this.target;
    // target is nulled on the first call, so calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.llDua = null;
  }
}
