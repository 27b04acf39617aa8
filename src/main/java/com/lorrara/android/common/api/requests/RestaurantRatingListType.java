/*
 * Captures the generic type List<RestaurantRatingKeyValue> at runtime, so Gson knows the element
 * type when serializing rating lists.
 */
package com.lorrara.android.common.api.requests;

import com.google.gson.reflect.TypeToken;
import com.lorrara.android.common.beans.RestaurantRatingKeyValue;

import java.util.List;

class RestaurantRatingListType extends TypeToken<List<RestaurantRatingKeyValue>> {
}
