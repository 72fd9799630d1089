/*
 * Single callback that reports a selected position together with a list of DuaModel items.
 */
package com.rentafen.listener;

import com.rentafen.model.DuaModel;

import java.util.List;

public interface SpanishPhrasesListener {
    void selectedItem(int position, List<DuaModel> lst);
}
