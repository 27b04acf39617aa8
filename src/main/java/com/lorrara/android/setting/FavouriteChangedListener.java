package com.lorrara.android.setting;

/** A row's favourite checkbox: the page's entry at that position keeps the new state (sent when the page stops). */
public final class FavouriteChangedListener {
    public final FavouriteLikeDishFragment fragment;

    public FavouriteChangedListener(FavouriteLikeDishFragment fragment) {
        this.fragment = fragment;
    }

    public void onFavouriteChanged(int position, boolean favourite) {
        fragment.favouriteDishes.get(position).getFavouriteDish().updateIsFavourite(favourite);
    }
}
