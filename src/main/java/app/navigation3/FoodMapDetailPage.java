/*
 * Defines the "me/foodMap/detail" route with one path parameter, mealPlanForMap, no query
 * parameters and mask 4, held in page.
 */
package app.navigation3;

import app.ui5.ListUtils;

import java.util.List;

public final class FoodMapDetailPage extends NavRoute
{
    public final static FoodMapDetailPage page = new FoodMapDetailPage("me/foodMap/detail", ListUtils.singletonList("mealPlanForMap"), null, 4);

    public FoodMapDetailPage(String basePath, List pathParams, List queryParams, int mask) {
        super(basePath, pathParams, queryParams, mask);
    }
}
