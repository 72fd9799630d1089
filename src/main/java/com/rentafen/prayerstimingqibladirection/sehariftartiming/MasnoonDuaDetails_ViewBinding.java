/*
 * Binds MasnoonDuaDetails' toolbar and swipe pager fields for Butter Knife, looking each id up in
 * the given root, or in the window's decor view, and casting it. unbind clears both fields and
 * throws if called a second time.
 */
package com.rentafen.prayerstimingqibladirection.sehariftartiming;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rentafen.model.CustomViewPager;

public class MasnoonDuaDetails_ViewBinding implements Unbinder {
  private MasnoonDuaDetails target;

  public MasnoonDuaDetails_ViewBinding(MasnoonDuaDetails target) {
    this(target, target.getWindow().getDecorView());
  }

  public MasnoonDuaDetails_ViewBinding(MasnoonDuaDetails target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.swipePager, "field 'mViewPager'", CustomViewPager.class);
  }

  @Override
  public void unbind() {
    MasnoonDuaDetails target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mViewPager = null;
  }
}
