/*
 * A Dialog that keeps a click listener for its buttons and lets the caller decide whether the back
 * key and outside touches may dismiss it.
 */
package com.rentafen.prayerstimingqibladirection.sehariftartiming;

import android.app.Dialog;
import android.content.Context;

import com.rentafen.listener.CustomInputDialogClickListener;

/**
 * Input dialog whose buttons report to a CustomInputDialogClickListener.
 */
public class CustomInputDialogClass extends Dialog {

    private final CustomInputDialogClickListener mListener;

    public CustomInputDialogClass(Context context, CustomInputDialogClickListener listener, boolean isCancelable) {
        super(context);
        mListener = listener;
        setCancelable(isCancelable);
    }
}
