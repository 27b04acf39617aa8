/*
 * Defines the "me/addMealCard" route with no path or query parameters and mask 6, held in page.
 */
package app.navigation3;

import java.util.List;

public final class AddMealCardPage extends NavRoute
{
    public final static AddMealCardPage page = new AddMealCardPage("me/addMealCard", null, null, 6);

    public AddMealCardPage(String basePath, List pathParams, List queryParams, int mask) {
        super(basePath, pathParams, queryParams, mask);
    }
}
