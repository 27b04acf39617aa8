package com.lorrara.android.cart;

import android.view.View;

import androidx.recyclerview.widget.n0_2;

/**
 * Holder wrapping one prebuilt view; adds no behaviour.
 */
public final class CartItemViewHolder extends n0_2 {

    public CartItemViewHolder(View viewHolder) {
        super(viewHolder);
    }
}
