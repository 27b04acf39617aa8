package com.lorrara.android.onetab;

import android.content.Context;

import com.lorrara.android.common.beans.Corp;
import com.lorrara.android.common.beans.OrderModel;
import com.lorrara.android.common.views.DishPressedView;

import java.util.List;

import app.order2.DishAdapter;

/**
 * The legacy restaurant pages' dish list: the built menu's dish adapter for one restaurant, its
 * dishes selectable while the restaurant is open (as the built restaurant menu sets it up).
 */
public class DishListAdapter extends DishAdapter {

    public DishListAdapter(Context context, DishPressedView dishPressedView, OrderModel orderModel, Corp corp, Restaurant restaurant) {
        super(context, dishPressedView, orderModel, corp);
        if (restaurant != null) {
            this.enabledOnly = restaurant.getOpen();
            this.viewType = restaurant.getRestaurantStatus();
        }
    }

    /** The rows to show: section names (String) and dishes. */
    public final void setItems(List items) {
        this.items = items;
        notifyDataSetChanged();
    }
}
