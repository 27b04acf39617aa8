/*
 * Holds shopping carts in memory, one per order model's cart key, and persists them as JSON in
 * shared preferences. dataSource maps each cart key to an ArrayMap of dish id to CartDishItem, and
 * counter maps the same key to a running unit total. addDish and removeDish change both maps and
 * post a CartChangedEvent. getInstance builds the singleton and reloads both maps from stored
 * JSON; save writes them back in that same layout through JsonEntryConsumer. Reads go through
 * ensureListNotEmpty, so even looking up an unseen key stores an empty cart for it.
 */
package com.lorrara.android.cart;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;

import app.di.JsonConfig;

import androidx.collection.ArrayMap;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;

import com.google.gson.reflect.TypeToken;
import com.lorrara.android.common.MyApplication;
import com.lorrara.android.common.beans.BaseDish;
import com.lorrara.android.common.beans.CartDishItem;
import com.lorrara.android.common.beans.Corp;
import com.lorrara.android.common.beans.OrderDishItem;
import com.lorrara.android.common.beans.OrderModel;
import com.lorrara.android.common.utils.LogUtils;
import com.lorrara.android.common.utils.StringUtils;
import com.lorrara.android.common.utils.ToastHelper;

import app.event.EventBus;

import app.ui5.PollOrderPrefs;

import java.lang.reflect.Type;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

public class CartOperator {
    private static final String   KEY_DISH_ID      = "dishId";
    private static final String   KEY_COUNT        = "count";
    private static final String   PREFERENCE_KEY   = "cart_json";
    /**
     * Created lazily by getInstance and dropped by destroy. The next getInstance then reloads from
     * preferences, so unsaved changes are lost.
     */
    private static       CartOperator sInstance;
    private ArrayMap dataSource = new ArrayMap(0);
    /**
     * Units per cart key, kept alongside the items by setCount. getTotalDishCount reads this
     * rather than summing the items.
     */
    private        ArrayMap counter    = new ArrayMap(0);

    /**
     * count is added to both the item and the cart total, with no check on its sign or on the
     * price limit; checkLimits is a separate call. A null model or dish is ignored and posts no
     * event.
     */
    public void addDish(OrderModel orderModel, BaseDish dish, int count) {
        if (checkNull(orderModel) || checkNull(dish)) {
            return;
        }

        String key = orderModel.getCartKey();
        ArrayMap list = ensureListNotEmpty(key);
        CartDishItem item = ensureItemNotEmpty(list, dish);
        item.setCount(item.getCount() + count);
        setCount(key, count);
        notifyChanged(key);
    }

    public void removeDish(OrderModel orderModel, BaseDish dish) {
        removeDish(orderModel, dish, 1);
    }

    public void addDish(OrderModel orderModel, BaseDish dish) {
        addDish(orderModel, dish, 1);
    }

    /**
     * Only an item count below 1 stops removal; the subtraction itself is not clamped. Removing 3
     * from an item holding 1 leaves -2, which getDishList skips. An unknown dish gets a zero-count
     * entry before the early return.
     */
    public void removeDish(OrderModel orderModel, BaseDish dish, int count) {
        if (checkNull(orderModel) || checkNull(dish)) {
            return;
        }

        String key = orderModel.getCartKey();
        ArrayMap list = ensureListNotEmpty(key);
        CartDishItem item = ensureItemNotEmpty(list, dish);
        if (item.getCount() < 1) {
            return;
        }

        item.setCount(item.getCount() - count);
        setCount(key, -count);
        notifyChanged(key);
    }

    /**
     * Public bridges so JsonEntryConsumer can reach the private JSON writers below.
     */
    public static void serializeDishItem(JsonObject object, Long key, CartDishItem item) {
        putDishItem(object, key, item);
    }

    public static void serializeDishList(JsonObject object, String key, ArrayMap list) {
        putDishList(object, key, list);
    }

    private static boolean checkNull(Object object) {
        return object == null;
    }

    /**
     * Returns the cart's item for this dish id. On first sight of the id, it creates and stores a
     * zero-count CartDishItem.
     */
    private CartDishItem ensureItemNotEmpty(ArrayMap list, BaseDish dish) {
        long id = dish.getId();
        CartDishItem item = (CartDishItem) list.get(id);
        if (item == null) {
            item = new CartDishItem(dish, 0);
            list.put(id, item);
        }

        return item;
    }

    /**
     * Same get-or-create for the cart map itself, so callers never get null.
     */
    private ArrayMap ensureListNotEmpty(String key) {
        ArrayMap list = (ArrayMap) dataSource.get(key);
        if (list == null) {
            list = new ArrayMap(0);
            dataSource.put(key, list);
        }

        return list;
    }

    /**
     * Reads "cart_json" from the "db_preference_cart" preferences. An absent or empty string
     * leaves every cart empty.
     */
    public static synchronized CartOperator getInstance() {
        if (sInstance == null) {
            sInstance = new CartOperator();
            SharedPreferences preferences = PollOrderPrefs.getPreferences("db_preference_cart");
            String json = preferences.getString("cart_json", "");
            if (TextUtils.isEmpty(json)) {
                LogUtils.logString("cartString is null");
                return sInstance;
            }

            try {
                JsonObject object = JsonConfig.gson.fromJson(json, JsonObject.class);
                // Expects the layout save writes: "counter" maps cart keys to totals, and
                // "dataSource" maps the same keys to objects keyed by dish id. Counter keys drive
                // the loop, so each one needs a matching dataSource entry.
                JsonObject counter = (JsonObject) object.get("counter");
                if (counter.size() > 0) {
                    JsonObject list = (JsonObject) object.get("dataSource");
                    for (Object keyObject : counter.keySet()) {
                        String key = (String) keyObject;
                        sInstance.counter.put(key, counter.getAsJsonPrimitive(key).getAsInt());
                        JsonObject dishes = (JsonObject) list.get(key);
                        ArrayMap resultCache = new ArrayMap(0);
                        for (Object subKeyObject : dishes.keySet()) {
                            String subKey = (String) subKeyObject;
                            CartDishItem item = (CartDishItem) JsonConfig.gson.fromJson(dishes.get(subKey), CartDishItem.class);
                            // Dish ids were written as strings, so they are parsed back to Long to
                            // match the keys addDish uses.
                            resultCache.put(Long.parseLong(subKey), item);
                        }

                        sInstance.dataSource.put(key, resultCache);
                    }
                }
            } catch (JsonSyntaxException e) {
                LogUtils.logThrowable(e);
            }
        }

        return sInstance;
    }

    /**
     * A null item is written as JSON null; otherwise Gson serializes the item by its runtime
     * class.
     */
    private static void putDishItem(JsonObject object, Long key, CartDishItem item) {
        String idString = key.toString();
        Gson gson = JsonConfig.gson;
        JsonElement element;
        if (item == null) {
            element = JsonNull.INSTANCE;
        } else {
            element = gson.toJsonTree(item, item.getClass());
        }
        object.add(idString, element);
    }

    /**
     * Writes one cart as a nested object keyed by dish id, using JsonEntryConsumer type 0 for each
     * entry.
     */
    private static void putDishList(JsonObject mainObject, String key,
        ArrayMap list) {
        JsonObject dishObjectList = new JsonObject();
        list.forEach(new JsonEntryConsumer(dishObjectList, 0));
        mainObject.add(key, dishObjectList);
    }

    private void notifyChanged(String key) {
        EventBus.getDefault().post(new CartChangedEvent(key));
    }

    /**
     * An existing total gets value added. With no total yet, a negative first change records 0.
     * For example, no entry plus -1 gives 0, and 2 plus -1 gives 1.
     */
    private void setCount(String key, int value) {
        Integer countValue = (Integer) counter.get(key);
        if (countValue != null) {
            counter.put(key, countValue + value);
        } else {
            counter.put(key, Math.max(value, 0));
        }
    }

    /**
     * Only reports and shows a toast; it does not stop a later addDish.
     */
    public boolean checkLimits(Context context, OrderModel model, Corp corp, BaseDish dish) {
        if (checkPriceLimit(model, corp, dish)) {
            ToastHelper.showToastMessage(context.getString(2131952074));
            return true;
        }

        return false;
    }

    /**
     * A limit of 0 or less means no limit, and corp and dish must not be null. Example: limit
     * 5000, cart 4200 and dish 900 give 5100 > 5000, so true; landing exactly on 5000 is allowed.
     */
    public boolean checkPriceLimit(OrderModel model, Corp corp, BaseDish dish) {
        int priceLimit = corp.getPriceLimitInCent();
        if (priceLimit > 0) {
            int totalPrice = totalPriceInCent(model);
            int dishPrice = dish.getPriceInCent();
            if ((totalPrice + dishPrice) > priceLimit) {
                return true;
            }
        }

        return false;
    }

    /**
     * Clearing the item map before removing it also empties it for anyone holding it through
     * getDataSource. No event is posted and nothing is saved.
     */
    public void clear(OrderModel model) {
        if (checkNull(model)) {
            return;
        }

        String key = model.getCartKey();
        ArrayMap items = ensureListNotEmpty(key);
        counter.remove(key);
        items.clear();
        dataSource.remove(key);
    }

    /**
     * Builds a JSON array of objects with "dishId" and "count", one per item with a positive
     * count. A null model gives an empty string.
     */
    public String convertToOrderObject(OrderModel model) {
        if (checkNull(model)) {
            return "";
        }

        List<CartDishItem> cartDishList = getDishList(model);
        int size = cartDishList.size();
        ArrayList<HashMap<String, Object>> objects = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            CartDishItem cartDish = cartDishList.get(i);
            HashMap<String, Object> map = new HashMap<>(4);
            map.put(KEY_DISH_ID, cartDish.getDish().getId());
            map.put(KEY_COUNT, cartDish.getCount());
            objects.add(map);
        }

        Type type = new TypeToken<ArrayList<HashMap<String, Object>>>() {
        }.getType();
        return JsonConfig.gson.toJson(objects, type);
    }

    public void destroy() {
        sInstance = null;
    }

    /**
     * Any nonzero count counts as present, including a negative one.
     */
    public boolean exist(OrderModel model, BaseDish dish) {
        if (checkNull(model) || checkNull(dish)) {
            return false;
        } else {
            String key = model.getCartKey();
            ArrayMap resultCache = ensureListNotEmpty(key);
            long id = dish.getId();
            CartDishItem item = (CartDishItem) resultCache.get(id);
            return item != null && item.getCount() != 0;
        }
    }

    /**
     * Returns the live maps, not copies. Edits through them skip setCount and post no event.
     */
    public ArrayMap getCounter() {
        return counter;
    }

    public ArrayMap getDataSource() {
        return dataSource;
    }

    public int getDishCount(OrderModel model, BaseDish dish) {
        if (!checkNull(model) && !checkNull(dish)) {
            String key = model.getCartKey();
            ArrayMap resultCache = ensureListNotEmpty(key);
            long id = dish.getId();
            CartDishItem item = (CartDishItem) resultCache.get(id);
            if (item != null) {
                return item.getCount();
            }
        }

        return 0;
    }

    /**
     * Lists only items with a positive count. A null model gives a new empty list.
     */
    public List<CartDishItem> getDishList(OrderModel model) {
        if (checkNull(model)) {
            return new ArrayList<>();
        } else {
            String key = model.getCartKey();
            ArrayMap streams = ensureListNotEmpty(key);
            Collection<CartDishItem> values = streams.values();

            ArrayList<CartDishItem> arrayList = new ArrayList<>();
            for (CartDishItem item : values) {
                if (item.getCount() > 0) {
                    arrayList.add(item);
                }
            }

            return arrayList;
        }
    }

    /**
     * A missing or negative total reads as 0.
     */
    public int getTotalDishCount(OrderModel model) {
        if (checkNull(model)) {
            return 0;
        } else {
            String key = model.getCartKey();
            Integer countValue = (Integer) counter.get(key);
            return countValue != null && countValue >= 0 ? countValue : 0;
        }
    }

    /**
     * Drops the old items and total first, so the first addDish starts a fresh total. Each
     * re-added item posts its own CartChangedEvent; a null or empty list leaves the cart empty and
     * posts nothing.
     */
    public void restoreCart(OrderModel model, List<OrderDishItem> list) {
        if (!checkNull(model)) {
            String key = model.getCartKey();
            ArrayMap streams = ensureListNotEmpty(key);
            streams.clear();
            dataSource.remove(key);
            counter.remove(key);

            int count = list == null ? 0 : list.size();
            for (int i = 0; i < count; i++) {
                OrderDishItem item = list.get(i);
                addDish(model, item.getDish(), item.getCount());
            }
        }
    }

    /**
     * Writes the carts when at least one cart total exists. An empty counter removes the
     * previously stored JSON.
     */
    public void save() {
        // counter goes through JsonEntryConsumer type 1, and dataSource through type 2, which
        // nests type 0 for each dish; this is the layout getInstance parses. apply writes
        // asynchronously.
        if (!counter.isEmpty()) {
            JsonObject object = new JsonObject();

            JsonObject counterObject = new JsonObject();
            counter.forEach(new JsonEntryConsumer(counterObject, 1));

            object.add("counter", counterObject);
            JsonObject dataSourceObject = new JsonObject();
            dataSource.forEach(new JsonEntryConsumer(dataSourceObject, 2));
            object.add("dataSource", dataSourceObject);

            String json = object.toString();
            SharedPreferences.Editor editor = PollOrderPrefs.getPreferences("db_preference_cart").edit();
            editor.putString("cart_json", json);
            editor.apply();
        } else {
            PollOrderPrefs.getPreferences("db_preference_cart").edit().remove("cart_json").apply();
        }
    }

    /**
     * Replaces the whole map. The new map must hold String to Integer (and, for dataSource, String
     * to an ArrayMap of Long to CartDishItem), or later casts fail.
     */
    public void setCounter(ArrayMap counter) {
        this.counter = counter;
    }

    public void setDataSource(ArrayMap dataSource) {
        this.dataSource = dataSource;
    }

    /**
     * Sums count times price in cents over every stored item, including zero or negative counts.
     * Example: 2 × 1250 plus 1 × 800 gives 3300.
     */
    public int totalPriceInCent(OrderModel model) {
        if (checkNull(model)) {
            return 0;
        }

        String key = model.getCartKey();
        ArrayMap list = ensureListNotEmpty(key);
        Collection<CartDishItem> values = list.values();
        int total = 0;
        for (CartDishItem item : values) {
            int count = item.getCount();
            int priceInCent = item.getDish().getPriceInCent();
            total += count * priceInCent;
        }

        return total;
    }

    /**
     * Returns the label, a space and the formatted price, with an absolute text size on the label
     * part only. A null model gives null.
     */
    public Spannable totalPriceString(OrderModel model) {
        if (checkNull(model)) {
            return null;
        }

        int totalPriceCent = totalPriceInCent(model);
        DecimalFormat format = StringUtils.decimalFormat;
        Context context = MyApplication.appContext;
        String price = StringUtils.formatPrice(totalPriceCent);
        String totalText = context.getResources().getString(2131953386);
        SpannableString spannable = new SpannableString(totalText + " " + price);
        spannable.setSpan(new AbsoluteSizeSpan(context.getResources().getDimensionPixelSize(
                2131165284)), 0, totalText.length(), 33);
        return spannable;
    }
}
