/*
 * Shared route "meal/pureDetail" with path parameters mealTime, mealPlanId and from, and query
 * names orderNo and isPaid; it uses the three-argument NavRoute constructor.
 */
package app.navigation3;

import app.ui5.ListUtils;

import java.util.List;

public final class MealPureDetail extends NavRoute {
    public static final MealPureDetail INSTANCE = new MealPureDetail("meal/pureDetail", ListUtils.listOf(new String[]{"mealTime", "mealPlanId", "from"}), ListUtils.listOf(new String[]{"orderNo", "isPaid"}));

    public MealPureDetail(String basePath, List pathParams, List queryParams) {
        super(basePath, pathParams, queryParams);
    }
}
