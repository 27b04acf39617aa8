/*
 * Gson type token for a list of string-keyed maps, as buildDishRemarkJson writes.
 */
package com.lorrara.android.common.utils;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;
import java.util.List;

class DishRemarkMapsType extends TypeToken<List<HashMap<String, Object>>> {
    public DishRemarkMapsType() {
    }
}
