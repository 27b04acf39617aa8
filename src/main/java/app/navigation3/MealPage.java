/*
 * Defines the "meal" route with no path or query parameters and mask 6, held in page.
 */
package app.navigation3;

import java.util.List;

public final class MealPage extends NavRoute
{
    public final static MealPage page = new MealPage("meal", null, null, 6);

    public MealPage(String basePath, List pathParams, List queryParams, int mask) {
        super(basePath, pathParams, queryParams, mask);
    }
}
