/*
 * Binds the toolbar view of ThirtyDaysDuaActivity to its mToolbar field and clears that field
 * again on unbind. The one-argument constructor searches the window's decor view.
 */
package com.rentafen.prayerstimingqibladirection.sehariftartiming;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ThirtyDaysDuaActivity_ViewBinding implements Unbinder {
  private ThirtyDaysDuaActivity target;

  public ThirtyDaysDuaActivity_ViewBinding(ThirtyDaysDuaActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ThirtyDaysDuaActivity_ViewBinding(ThirtyDaysDuaActivity target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    ThirtyDaysDuaActivity target = this.target;
    // A second unbind throws, because target is cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
  }
}
