/*
 * Single callback that reports which item was picked by its integer position.
 */
package com.rentafen.listener;

public interface MainOptionsListener {
    void selectedItem(int position);
}
