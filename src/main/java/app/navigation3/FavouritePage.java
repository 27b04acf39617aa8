/*
 * Defines the "me/favourite" route with no path or query parameters and mask 6, held in page.
 */
package app.navigation3;

import java.util.List;

public final class FavouritePage extends NavRoute
{
    public final static FavouritePage page = new FavouritePage("me/favourite", null, null, 6);

    public FavouritePage(String basePath, List pathParams, List queryParams, int mask) {
        super(basePath, pathParams, queryParams, mask);
    }
}
