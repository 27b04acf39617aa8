/*
 * Event posted on the EventBus naming the cart key that changed. CartOperator fills in only the
 * key and leaves corp and dishes null.
 */
package com.lorrara.android.cart;

import com.lorrara.android.common.beans.Corp;

import app.ui5.CommentRow;

import java.util.List;

public final class CartChangedEvent extends CommentRow {
    public final String    cartKey;
    public       Corp      corp=null;
    public       List dishes=null;

    public CartChangedEvent(String cartKey) {
        this.cartKey = cartKey;
    }
}
