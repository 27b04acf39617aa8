/*
 * Extends FavouriteBaseResponse with a data list of FavouriteRestaurant entries; the list is null
 * until set and is returned as stored.
 */
package com.lorrara.android.common.beans;

import java.util.List;

public class FavouriteAllListResponse extends FavouriteBaseResponse {
    private static final long serialVersionUID = -5062285229436045803L;
    private List<FavouriteRestaurant> data;

    public List<FavouriteRestaurant> getData() {
        return this.data;
    }

    public void setData(List<FavouriteRestaurant> list) {
        this.data = list;
    }
}
