package com.lorrara.android.onetab;

import android.view.View;

/** The one-tab restaurant list's network error view: a tap asks for the list again. */
public final class RestaurantRetryListener implements View.OnClickListener {
    public final OneTabRestaurantsFragment fragment;

    public RestaurantRetryListener(OneTabRestaurantsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.fetchRestaurantList();
    }
}
