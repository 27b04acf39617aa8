/*
 * Fills a bottom dialog with one inflated TextView row per entry. Entries are either MenuItem
 * objects, which give a title, an optional color and a disabled state, or plain string resource
 * ids. Each row gets a click listener that holds the dialog, the caller's listener and the entry.
 * Both constructors use titleView and itemContainer right after super(context), so
 * onDecorViewReady must have bound them during that call.
 */
package com.lorrara.android.common.views;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.bill.convert.CommonUtils;

import com.lorrara.android.common.beans.MenuItem;
import com.lorrara.android.common.utils.ViewUtils;

import java.util.ArrayList;
import java.util.List;

public final class MenuItemListView extends BaseBottomDialog {
    public TextView titleView;

    public LinearLayout itemContainer;

    public MenuItemListView(Context context, List<MenuItem> items, OnMenuItemSelectedListener listener) {
        super(context);
        ViewUtils.setTextShadow(this.titleView, false);
        LayoutInflater inflater = LayoutInflater.from(context);
        for (int i = 0; i < items.size(); i++) {
            // Inflated without attaching so the row takes the container's layout params, then
            // added at index i to keep list order.
            TextView view = (TextView) inflater.inflate(R.layout.view_menu_item, this.itemContainer, false);
            MenuItem item = (MenuItem) items.get(i);
            ViewUtils.setTextShadow(view, false);
            view.setText(item.getTitleId());
            // A color id of 0 leaves the row's default text color.
            if (item.getTitleColorId() != 0) {
                view.setTextColor(ContextCompat.getColor(view.getContext(), item.getTitleColorId()));
            }
            view.setOnClickListener(new MenuItemOnClick(this, listener, item));
            // Disabled rows are still added with their listener, but setEnabled(false) stops
            // clicks from reaching it.
            if (item.getMenuType() == MenuItem.MenuType.DISABLE) {
                view.setEnabled(false);
            }
            this.itemContainer.addView(view, i);
        }
    }

    public MenuItemListView(Context context, ArrayList<Integer> options, OnOptionSelectedListener listener) {
        super(context);
        ViewUtils.setTextShadow(this.titleView, false);
        LayoutInflater inflater = LayoutInflater.from(context);
        for (int i = 0; i < options.size(); i++) {
            TextView view = (TextView) inflater.inflate(R.layout.view_menu_item, this.itemContainer, false);
            ViewUtils.setTextShadow(view, false);
            int option = options.get(i);
            // option serves both as the row's string resource id and as the value passed to the
            // listener.
            view.setText(option);
            view.setOnClickListener(new OptionClickListener(this, listener, option));
            this.itemContainer.addView(view, i);
        }
    }

    @Override
    public final void onDecorViewReady(View decorView) {
        this.titleView = (TextView) decorView.findViewById(2131361984);
        this.itemContainer = (LinearLayout) decorView.findViewById(2131362707);
        CommonUtils.postRunnableOnView(this.titleView, new androidx.camera.core.impl.F_2(this, 18));
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.view_menu_item_list;
    }
}
