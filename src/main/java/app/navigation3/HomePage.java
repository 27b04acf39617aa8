/*
 * Defines the "home" route with no path or query parameters and mask 6, held in page.
 */
package app.navigation3;

import java.util.List;

public final class HomePage extends NavRoute
{
    public final static HomePage page = new HomePage("home", null, null, 6);

    public HomePage(String basePath, List pathParams, List queryParams, int mask) {
        super(basePath, pathParams, queryParams, mask);
    }
}
