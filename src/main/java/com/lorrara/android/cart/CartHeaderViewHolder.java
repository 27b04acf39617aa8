package com.lorrara.android.cart;

import android.view.View;

import androidx.recyclerview.widget.n0_2;

/**
 * Holder for a header view; adds no behaviour of its own.
 */
public final class CartHeaderViewHolder extends n0_2 {


    public CartHeaderViewHolder(View viewHolder) {
        super(viewHolder);
    }
}
