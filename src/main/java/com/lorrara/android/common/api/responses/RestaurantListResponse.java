/*
 * Bean holding one list of RestaurantListItem entries plus a noMore flag, with plain getters and
 * setters and a toString that prints both fields.
 */
package com.lorrara.android.common.api.responses;

import com.lorrara.android.common.beans.ApiBean;
import com.lorrara.android.common.beans.RestaurantListItem;

import java.util.List;

public class RestaurantListResponse extends ApiBean {

    private static final long serialVersionUID = -7112904243356660748L;
    /**
     * Defaults to false until setNoMore changes it.
     */
    private boolean noMore;
    private List<RestaurantListItem> restaurantList;

    public boolean getNoMore() {
        return noMore;
    }

    public List<RestaurantListItem> getRestaurantList() {
        return restaurantList;
    }

    public void setNoMore(boolean noMore) {
        this.noMore = noMore;
    }

    public void setRestaurantList(List<RestaurantListItem> restaurantList) {
        this.restaurantList = restaurantList;
    }

    @Override
    public String toString() {
        // An unset list prints as "null"; a set list prints through its own toString.
        return "RestaurantListResponse{" +
                "noMore=" + noMore +
                ", restaurantList=" + restaurantList +
                '}';
    }
}
