package com.lorrara.android.cart;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.M_2;
import androidx.recyclerview.widget.n0_2;

import java.util.ArrayList;

public final class CartViewsAdapter extends M_2 {
    public ArrayList views;

    @Override
    public final n0_2 i(ViewGroup parent, int viewType) {
        View view = (View) views.get(viewType);
        ViewGroup parentView = (ViewGroup) view.getParent();
        if (parentView != null) {
            parentView.removeAllViews();
        }
        return new CartItemViewHolder(view);
    }

    @Override
    public final void g(n0_2 holder, int position) {
        CartItemViewHolder viewHolder = (CartItemViewHolder) holder;
    }

    @Override
    public final int c(int position) {
        // View type equals position, so each position maps to its own view in the list.
        return position;
    }

    @Override
    public final int a() {
        return views.size();
    }
}
