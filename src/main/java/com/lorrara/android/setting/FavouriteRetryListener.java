package com.lorrara.android.setting;

import android.view.View;

/** The favourite dishes page's network error view: a tap loads the list again. */
public final class FavouriteRetryListener implements View.OnClickListener {
    public final FavouriteLikeDishFragment fragment;

    public FavouriteRetryListener(FavouriteLikeDishFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.refreshFavouriteDishList();
    }
}
