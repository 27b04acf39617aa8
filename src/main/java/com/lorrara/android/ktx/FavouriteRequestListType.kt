/*
 * Captures the generic type Collection<FavouriteRestaurantRequest> as a token Gson can deserialize
 * into.
 */
package com.lorrara.android.ktx

import com.google.gson.reflect.TypeToken
import com.lorrara.android.common.beans.FavouriteRestaurantRequest

@Suppress("unused")
class FavouriteRequestListType : TypeToken<Collection<FavouriteRestaurantRequest>>()
