/*
 * Callbacks for an option dialog: the selected option's index, plus confirm and cancel actions.
 */
package com.rentafen.listener;

public interface OptionDialogClickListener {
    void optionSelect(int selected);

    void okClick();

    void cancelClick();
}
