/*
 * Shared route "mealAndRestaurant" with eight path parameters and thirteen query names, built
 * through NavRoute's three-argument constructor, which takes no final int.
 */
package app.navigation3;

import app.ui5.ListUtils;

import java.util.List;

public final class MealAndRestaurant extends NavRoute {
    /**
     * The first list holds the path parameters, whichPage through hasTakeawayOrder; the second
     * holds the query names, restaurantId through enableProductRemark.
     */
    public static final MealAndRestaurant INSTANCE = new MealAndRestaurant("mealAndRestaurant", ListUtils.listOf(new String[]{"whichPage", "isTakeaway", "date", "mealPlanId", "mealPlanName", "from", "mealTypeV1", "hasTakeawayOrder"}), ListUtils.listOf(new String[]{"restaurantId", "openTimeId", "openTimeStart", "openTimeEnd", "phoneList", "cafeteriaId", "orderNo", "isPaid", "mealTime", "imageUrl", "hidePrice", "enableDeliveryRemark", "enableProductRemark"}));

    public MealAndRestaurant(String basePath, List pathParams, List queryParams) {
        super(basePath, pathParams, queryParams);
    }
}
