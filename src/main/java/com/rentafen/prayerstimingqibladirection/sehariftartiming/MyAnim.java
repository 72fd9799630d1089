/*
 * Plays a tap animation on a view, then reports the stored position and list to a listener when
 * the animation ends. ItemTap starts the animation and registers this object for its events.
 * onAnimationEnd calls listener.selectedItem. The three-argument constructor leaves the list
 * empty.
 */
package com.rentafen.prayerstimingqibladirection.sehariftartiming;

import android.app.Activity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.rentafen.listener.SpanishPhrasesListener;
import com.rentafen.model.DuaModel;

import java.util.ArrayList;
import java.util.List;

public class MyAnim implements Animation.AnimationListener, SpanishPhrasesListener {

    Animation anim;
    Activity activity;
    int position = 0;
    SpanishPhrasesListener listener;
    List<DuaModel> modelList = new ArrayList<>();

    public MyAnim(Activity activity, int pos, SpanishPhrasesListener spanishPhrasesListener) {
        this.activity = activity;
        this.position = pos;
        this.listener = spanishPhrasesListener;
    }

    public MyAnim(Activity activity, int pos, SpanishPhrasesListener spanishPhrasesListener, List<DuaModel> modelList) {
        this.activity = activity;
        this.position = pos;
        this.listener = spanishPhrasesListener;
        this.modelList = modelList;
    }

    public void ItemTap(View v) {
        anim = AnimationUtils.loadAnimation(activity, R.anim.tap);
        v.startAnimation(anim);
        // The listener is attached after the animation starts; the end event only arrives on a
        // later frame, so it is still delivered.
        anim.setAnimationListener(this);

    }

    @Override
    public void onAnimationStart(Animation animation) {


    }

    @Override
    public void onAnimationEnd(Animation animation) {
        listener.selectedItem(position, modelList);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }

    @Override
    public void selectedItem(int position, List<DuaModel> modelList) {
        onAnimationEnd(anim);
    }
}
