/*
 * Gson type token capturing a Collection of FavouriteRestaurantRequest, the same type
 * FavouriteRestaurantRequestsType captures.
 */
package com.lorrara.android.common.utils;

import com.google.gson.reflect.TypeToken;
import com.lorrara.android.common.beans.FavouriteRestaurantRequest;

import java.util.Collection;

class DataUtils$1 extends TypeToken<Collection<FavouriteRestaurantRequest>> {
    public DataUtils$1() {
    }
}
