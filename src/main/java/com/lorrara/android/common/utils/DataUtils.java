/*
 * Holds stateless helpers: JSON request bodies for dropped favourite dishes and dish remarks,
 * written by the shared Gson in JsonConfig with the type tokens beside this class; display text
 * for discount formulas and corp labels; an MD5 hex digest; URL checks; and intents for the dialer
 * and the app store. applyGiftTexts and sortDishesByIds change the models or list they are given
 * in place instead of returning new ones, and applyGiftTexts reuses formatDiscountText for its
 * gift text.
 */
package com.lorrara.android.common.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.util.LongSparseArray;

import com.lorrara.android.common.MyApplication;
import com.lorrara.android.common.beans.AccountBalanceModel;
import com.lorrara.android.common.beans.CorpNewForShow;
import com.lorrara.android.common.beans.DiscountFormula;
import com.lorrara.android.common.beans.DishRemarkForPost;
import com.lorrara.android.common.beans.FavouriteDish;
import com.lorrara.android.common.beans.FavouriteDishItem;
import com.lorrara.android.common.beans.FavouriteDishRequest;
import com.lorrara.android.common.beans.FavouriteRestaurantRequest;
import com.lorrara.android.common.beans.RestaurantDish;
import com.lorrara.android.common.beans.SpecialAccount;

import app.ui5.CollectionUtils2;
import app.di.JsonConfig;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public abstract class DataUtils {
    // Groups the dishes that are no longer favourites by restaurant and serializes them.
    public static String buildFavouriteRequestJson(ArrayList favouriteDishItems) {
        String json;
        // Keyed by restaurant unique id, so each restaurant gets one request holding all its
        // dropped dishes; the output order follows HashMap iteration, not the input list.
        HashMap requestsByRestaurant = new HashMap();
        for(Object item: favouriteDishItems) {
            FavouriteDish favouriteDish = ((FavouriteDishItem)item).getFavouriteDish();
            // Dishes still marked favourite are skipped, so every dish request built below carries
            // fav false.
            if(favouriteDish.fetchIsFavourite()) {
                continue;
            }
            FavouriteRestaurantRequest restaurantRequest = (FavouriteRestaurantRequest)requestsByRestaurant.get(((FavouriteDishItem)item).getRestaurantUniqueId());
            if(restaurantRequest == null) {
                restaurantRequest = new FavouriteRestaurantRequest();
                restaurantRequest.setRestaurantUniqueId(((FavouriteDishItem)item).getRestaurantUniqueId());
                restaurantRequest.setFavouriteDishes(new ArrayList());
                requestsByRestaurant.put(((FavouriteDishItem)item).getRestaurantUniqueId(), restaurantRequest);
            }
            FavouriteDishRequest dishRequest = new FavouriteDishRequest();
            dishRequest.setDishRevisionId(favouriteDish.getDishRevisionId());
            dishRequest.setDishName(favouriteDish.getDishName());
            dishRequest.setFav(favouriteDish.fetchIsFavourite());
            List favouriteDishes = restaurantRequest.getFavouriteDishes();
            favouriteDishes.add(dishRequest);
        }
        // No dropped dishes, including an empty input list, gives null rather than an empty JSON
        // array.
        if(requestsByRestaurant.size() != 0) {
            Collection requests = requestsByRestaurant.values();
            try {
                // The type token hands Gson the generic collection type; a JsonIOException while
                // writing also yields null.
                json = JsonConfig.gson.toJson(requests, new FavouriteRestaurantRequestsType().getType());
            }
            catch(com.google.gson.JsonIOException e) {
                json = null;
            }
            return json;
        }
        return null;
    }

    public static String buildUserAgent(String userAgent) {
        // Appends fixed build labels and the numeric version code to the given agent; a null agent
        // is printed as the text null.
        return String.format("%s Tablemate/android (main; %s,%s; %s; %d)", userAgent, "tablemate", "release", "4.0.47", Integer.valueOf(4004700));
    }

    /**
     * Whether url is one of the app's own web pages (app.example and its subdomains, where the tree's
     * pages are); a notice on one is loaded with the corp member's parameters.
     */
    public static boolean isInternalUrl(String url) {
        String host = url == null ? null : Uri.parse(url).getHost();
        // The suffix check needs the leading dot: m.app.example matches, otherapp.example does
        // not; a URL that Uri finds no host in gives false.
        return host != null && (host.equals("app.example") || host.endsWith(".app.example"));
    }

    /** A link as the web view loads it: one without a scheme gets http://. */
    public static String processUrl(String url) {
        return url == null || url.contains("://") ? url : "http://" + url;
    }

    public static void dialPhone(Activity activity, String phone) {
        // ACTION_DIAL only opens the dialer with the number filled in; the user still starts the
        // call.
        Intent dialIntent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        activity.startActivity(dialIntent);
    }

    public static String buildDishRemarkJson(List dishRemarks) {
        ArrayList arrayList = new ArrayList();
        for(Object remark: dishRemarks) {
            // Each remark becomes a map with the keys dishId and remark, so the JSON is an array
            // of such objects in list order; an empty list gives [].
            HashMap map = new HashMap();
            map.put("dishId", ((DishRemarkForPost)remark).getDishId());
            map.put("remark", ((DishRemarkForPost)remark).getRemark());
            arrayList.add(map);
        }
        return JsonConfig.gson.toJson(arrayList, new DishRemarkMapsType().getType());
    }

    public static String formatDiscountText(DiscountFormula discountFormula) {
        String s;
        if(discountFormula == null) {
            return null;
        }
        int cost = discountFormula.getThreshold();
        // Amounts divisible by 100 show as a whole number, e.g. a threshold of 2000 shows as 20,
        // while 2050 is left to StringUtils.formatPrice; the gift below is treated the same way.
        if(cost % 100 == 0) {
            DecimalFormat decimalFormat = StringUtils.decimalFormat;
            s = String.valueOf(cost / 100);
        }
        else {
            s = StringUtils.formatPrice(cost);
        }
        int value = discountFormula.getGift();
        // The threshold text fills the first argument of the app string resource and the gift text
        // the second.
        return MyApplication.getStringFormatted(2131952960, s, value % 100 == 0 ? String.valueOf(value / 100) : StringUtils.formatPrice(value));
    }

    public static String joinCorpLabels(List corps) {
        StringBuilder sb = new StringBuilder();
        Iterator iterator = corps.iterator();
        // Labels are joined with the ideographic comma 、, e.g. A, B and C give A、B、C; an empty
        // list gives an empty string and a null label appears as null.
        if(iterator.hasNext()) {
            sb.append(((CorpNewForShow)iterator.next()).getLabel());
            while(iterator.hasNext()) {
                sb.append("、");
                sb.append(((CorpNewForShow)iterator.next()).getLabel());
            }
        }
        return sb.toString();
    }

    public static String md5(String input) {
        try {
            byte[] bytes = MessageDigest.getInstance("MD5").digest(input.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder(bytes.length * 2);
            // Each byte is widened to 0..255 and written as two lowercase hex digits, values below
            // 16 getting a leading 0 (10 becomes 0a), so a successful digest is 32 characters.
            for(byte b: bytes) {
                int i = b & 0xFF;
                if(i < 16) {
                    sb.append('0');
                }
                sb.append(Integer.toHexString(i));
            }
            return sb.toString();
        }
        catch(Exception e) {
            // Any failure returns the input unchanged, including a null input, whose getBytes call
            // throws inside the try.
            return input;
        }
    }

    public static void applyGiftTexts(String legacyDisplayName, List accounts, List specialAccounts) {
        // First pass: for each special account with a discount formula, the first
        // SpecialPersonalBalance model whose legacy hash id equals that account's id gets the
        // formatted discount as its gift text; later matches are left alone.
        if(CollectionUtils2.isNotEmpty(specialAccounts)) {
            for(Object special: specialAccounts) {
                SpecialAccount specialAccount = (SpecialAccount)special;
                DiscountFormula discountFormula = specialAccount.getDiscountFormula();
                if(discountFormula != null) {
                    for(Object item: accounts) {
                        AccountBalanceModel accountModel = (AccountBalanceModel)item;
                        if("SpecialPersonalBalance".equals(accountModel.getType()) && accountModel.getLegacyHashId().equals(specialAccount.getId())) {
                            accountModel.setGiftText(DataUtils.formatDiscountText(discountFormula));
                            break;
                        }
                    }
                }
            }
        }
        // Second pass: only the first legacy GeneralPersonalBalance model is renamed to
        // legacyDisplayName.
        for(Object item: accounts) {
            AccountBalanceModel accountModel = (AccountBalanceModel)item;
            if(accountModel.isLegacy() && "GeneralPersonalBalance".equals(accountModel.getType())) {
                accountModel.setDisplayName(legacyDisplayName);
                break;
            }
        }
    }

    public static void sortDishesByIds(List dishes, List dishIds) {
        // With either list empty the dishes are left untouched.
        if(CollectionUtils2.isEmpty(dishIds) || CollectionUtils2.isEmpty(dishes)) {
            return;
        }
        // One bucket per wanted id; dishes whose id is not in dishIds find no bucket and are
        // dropped. Example: dishes a(3), b(7), c(3), d(9) with ids [7, 3] become b, a, c.
        LongSparseArray dishesById = new LongSparseArray();
        for(Object id: dishIds) {
            // A repeated id replaces its bucket with a fresh one, and the final loop adds that
            // bucket once per repeat, so its dishes appear more than once.
            dishesById.put(((Long)id).longValue(), new ArrayList());
        }
        for(Object dish: dishes) {
            List sameIdDishes = (List)dishesById.get(((RestaurantDish)dish).getId());
            if(sameIdDishes != null) {
                sameIdDishes.add(((RestaurantDish)dish));
            }
        }
        // The list is refilled in place, so the caller's own reference sees the new order.
        dishes.clear();
        for(Object id: dishIds) {
            dishes.addAll(((Collection)dishesById.get(((Long)id).longValue())));
        }
    }

    public static void openAppStore(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setData(Uri.parse("market://details?id=" + activity.getPackageName()));
        // When no app can open the market link the intent is pointed at the web page instead;
        // FLAG_ACTIVITY_NEW_TASK starts the target in its own task.
        if(intent.resolveActivity(activity.getApplicationContext().getPackageManager()) == null) {
            intent.setData(Uri.parse("https://tablemate.example/app"));
        }
        activity.startActivity(intent);
    }
}
