/*
 * Callbacks for a dialog with confirm, cancel and rate-us actions, none taking arguments.
 */
package com.rentafen.listener;

public interface DialogClickListener {
    void okClick();

    void cancelClick();

    void rateUsClick();
}
