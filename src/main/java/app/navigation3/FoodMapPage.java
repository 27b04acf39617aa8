/*
 * Defines the "me/foodMap" route with no path or query parameters and mask 6, held in page.
 */
package app.navigation3;

import java.util.List;

public final class FoodMapPage extends NavRoute
{
    public final static FoodMapPage page = new FoodMapPage("me/foodMap", null, null, 6);

    public FoodMapPage(String basePath, List pathParams, List queryParams, int mask) {
        super(basePath, pathParams, queryParams, mask);
    }
}
