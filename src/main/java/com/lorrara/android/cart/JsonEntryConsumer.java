/*
 * BiConsumer passed to ArrayMap.forEach by CartOperator to write map entries into json. Type 0
 * writes a dish id and its CartDishItem, and type 1 writes a cart key and its Integer total. Any
 * other type writes a cart key and its dish map, which recurses through type 0. Keys and values
 * are cast, so the map's contents must match the type.
 */
package com.lorrara.android.cart;

import androidx.collection.ArrayMap;
import com.google.gson.JsonObject;

import com.lorrara.android.common.beans.CartDishItem;

import java.util.function.BiConsumer;

public final class JsonEntryConsumer implements BiConsumer {
    public final        int    type;
    public final JsonObject json;

    public JsonEntryConsumer(JsonObject json, int type) {
        this.type = type;
        this.json = json;
    }

    @Override
    public final void accept(Object key, Object value) {
        switch (this.type) {
            case 0: {
                Long dishKey = (Long) key;
                CartDishItem item = (CartDishItem) value;
                CartOperator.serializeDishItem(json, dishKey, item);
            }
            return;
            case 1: {
                String counterKey = (String) key;
                Integer counterValue = (Integer) value;
                json.addProperty(counterKey, counterValue);
            }
            return;
            default: {
                String dataListKey = (String) key;
                ArrayMap dishList = (ArrayMap) value;
                CartOperator.serializeDishList(json, dataListKey, dishList);
                return;
            }
        }
    }
}
