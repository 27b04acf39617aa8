/*
 * Handles a tap on a restaurant row. It builds the menu page's arguments from the tapped item and
 * from the fragment's order model and corp. It then adds that menu fragment to the fragment's
 * container in one transaction put on the back stack.
 */
package com.lorrara.android.onetab;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import androidx.fragment.app.FragmentTransaction;

import com.lorrara.android.common.beans.RestaurantListItem;

import app.order2.RestaurantMenuFragment;

/**
 * A restaurant row of the one-tab list: opens that restaurant's menu over the one-tab page, as the
 * built restaurant list's rows do.
 */
public final class RestaurantItemClickListener implements AdapterView.OnItemClickListener {
    public final OneTabRestaurantsFragment fragment;

    public RestaurantItemClickListener(OneTabRestaurantsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The list's adapter counts the one-pixel header row.
        RestaurantListItem item = (RestaurantListItem) parent.getAdapter().getItem(position);
        // Rows that give no item open nothing; the cast above lets a null through to this check.
        if (item == null) return;
        Bundle bundle = new Bundle();
        bundle.putString("restaurantUniqueId", item.getUniqueId());
        bundle.putString("restaurantName", item.getName());
        bundle.putSerializable("orderModel", fragment.orderModel);
        bundle.putSerializable("corp", fragment.corp);
        RestaurantMenuFragment menuFragment = new RestaurantMenuFragment();
        menuFragment.setArguments(bundle);
        FragmentTransaction transaction = fragment.activity.getSupportFragmentManager().beginTransaction();
        // The transaction is put on the back stack under the menu class's name, so Back removes
        // the menu again; add, not replace, leaves the list fragment in place underneath.
        transaction.addToBackStack(RestaurantMenuFragment.class.getName());
        transaction.add(fragment.containerId, menuFragment, null);
        transaction.commit();
    }
}
