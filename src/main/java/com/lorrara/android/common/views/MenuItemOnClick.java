package com.lorrara.android.common.views;

import android.view.View;

import com.lorrara.android.common.beans.MenuItem;

/**
 * Reports the picked menu item's type first and only then cancels the dialog that shows the items.
 */
public final class MenuItemOnClick implements View.OnClickListener {

    public final MenuItemListView dialog;
    public final OnMenuItemSelectedListener listener;
    public final MenuItem item;

    public MenuItemOnClick(MenuItemListView dialog, OnMenuItemSelectedListener listener, MenuItem item) {
        this.dialog = dialog;
        this.listener = listener;
        this.item = item;
    }

    @Override
    public final void onClick(View v) {
        listener.onMenuItemSelected(item.getMenuType());
        dialog.cancel();
    }

}
