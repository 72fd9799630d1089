/*
 * A FrameLayout whose only child, a TextView made in the constructor, shows the headline of the
 * native ad passed to setNativeAd.
 */
package com.rentafen.helper;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.NativeAd;

/**
 * Shows a native ad's headline once one arrives.
 */
public class TemplateView extends FrameLayout {

    private final TextView mHeadline;
    private NativeTemplateStyle mStyles;

    public TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mHeadline = new TextView(context);
        addView(mHeadline);
    }

    public void setStyles(NativeTemplateStyle styles) {
        mStyles = styles;
    }

    public void setNativeAd(NativeAd nativeAd) {
        // Only the headline is shown. nativeAd must not be null, and each call replaces the
        // previous text.
        mHeadline.setText(nativeAd.getHeadline());
    }
}
