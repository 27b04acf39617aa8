package com.lorrara.android.setting;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import app.di.ListAdapterBase;

import com.lorrara.android.R;
import com.lorrara.android.common.beans.FavouriteDishItem;

import java.util.List;

/**
 * The favourite dishes page's rows (favourite_dish_item): the dish, its restaurant and the
 * favourite checkbox, whose changes go to the listener with the row's position.
 */
public final class FavouriteLikeDishListAdapter extends ListAdapterBase<FavouriteDishItem> {
    public FavouriteChangedListener listener;

    public FavouriteLikeDishListAdapter(Context context, List<FavouriteDishItem> items) {
        super(context);
        this.items = items;
    }

    public void setOnFavouriteChangedListener(FavouriteChangedListener listener) {
        this.listener = listener;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        FavouriteDishListItemView row = view == null
                ? (FavouriteDishListItemView) inflater.inflate(R.layout.favourite_dish_item, parent, false)
                : (FavouriteDishListItemView) view;
        FavouriteDishItem item = getItem(position);
        // The old listener is taken off and the new one attached after the state, so a recycled row
        // reports only the user's changes, for its own position.
        row.favIconCheckbox.setOnCheckedChangeListener(null);
        row.dishTitleTextView.setText(item.getFavouriteDish().getDishName());
        row.restaurantTitleTextView.setText(item.getRestaurantName());
        row.favIconCheckbox.setChecked(item.getFavouriteDish().fetchIsFavourite());
        row.setOnFavouriteChangeListener((button, checked) -> {
            if (listener != null) listener.onFavouriteChanged(position, checked);
        });
        return row;
    }
}
