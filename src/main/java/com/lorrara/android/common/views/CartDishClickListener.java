/*
 * Click handler for a cart dish row that adds one more of the dish or removes one, then rebinds
 * the row so it shows the new cart state. The constructor used fixes the action: the one taking
 * the view first sets mode 0 (add), and the one taking the order model first sets mode 1 (remove).
 * Both actions go through the shared CartOperator instance with the same order model and dish.
 */
package com.lorrara.android.common.views;

import android.view.View;

import com.lorrara.android.cart.CartOperator;
import com.lorrara.android.common.beans.BaseDish;
import com.lorrara.android.common.beans.CartDishItem;
import com.lorrara.android.common.beans.Corp;
import com.lorrara.android.common.beans.OrderModel;

public final class CartDishClickListener implements View.OnClickListener {
    public final Corp corp;
    public final int mode;
    public final CartDishItem cartDishItem;
    public final CartDishItemView itemView;
    public final BaseDish dish;
    public final OrderModel orderModel;

    public CartDishClickListener(CartDishItemView cartDishItemView, OrderModel orderModel, Corp corp, BaseDish baseDish, CartDishItem cartDishItem) {
        this.mode = 0;
        this.itemView = cartDishItemView;
        this.orderModel = orderModel;
        this.corp = corp;
        this.dish = baseDish;
        this.cartDishItem = cartDishItem;
    }

    public CartDishClickListener(OrderModel orderModel, BaseDish baseDish, CartDishItemView cartDishItemView, CartDishItem cartDishItem, Corp corp) {
        this.mode = 1;
        this.orderModel = orderModel;
        this.dish = baseDish;
        this.itemView = cartDishItemView;
        this.cartDishItem = cartDishItem;
        this.corp = corp;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                OrderModel orderModel = this.orderModel;
                Corp corp = this.corp;
                BaseDish baseDish = this.dish;
                CartDishItemView cartDishItemView = this.itemView;
                CartDishItem cartDishItem = this.cartDishItem;
                // Adds only when checkLimits returns false; when it returns true, nothing changes
                // and the row is not rebound.
                if (!CartOperator.getInstance().checkLimits(cartDishItemView.getContext(), orderModel, corp, baseDish)) {
                    CartOperator.getInstance().addDish(orderModel, baseDish);
                    cartDishItemView.bindItem(cartDishItem, orderModel, corp);
                    return;
                }
                return;
            // Any mode other than 0 removes; only the two constructors set mode, so this is mode
            // 1.
            default:
                OrderModel orderModel2 = this.orderModel;
                BaseDish baseDish2 = this.dish;
                CartDishItemView cartDishItemView2 = this.itemView;
                CartDishItem cartDishItem2 = this.cartDishItem;
                Corp corp2 = this.corp;
                // Removal runs no limit check, and the row is rebound right after so it reflects
                // the cart change.
                CartOperator.getInstance().removeDish(orderModel2, baseDish2);
                cartDishItemView2.bindItem(cartDishItem2, orderModel2, corp2);
                return;
        }
    }
}
