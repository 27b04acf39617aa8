/*
 * A click handler fixed to one option position: it reports that position to the
 * OnOptionSelectedListener and then cancels the MenuItemListView, so the listener runs before the
 * cancel.
 */
package com.lorrara.android.common.views;

import android.view.View;

public final class OptionClickListener implements View.OnClickListener {

    public final MenuItemListView dialog;
    public final OnOptionSelectedListener listener;
    public final int position;

    public OptionClickListener(MenuItemListView dialog, OnOptionSelectedListener listener, int position) {
        this.dialog = dialog;
        this.listener = listener;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        listener.onOptionSelected(position);
        dialog.cancel();
    }

}
