/*
 * Callbacks an input dialog invokes on confirm or on cancel, each passing a string.
 */
package com.rentafen.listener;

public interface CustomInputDialogClickListener {
    void okClick(String s);

    void cancelClick(String s);
}
