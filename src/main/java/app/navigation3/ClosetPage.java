/*
 * Defines the "me/closet" route with no path or query parameters and mask 6, held in page.
 */
package app.navigation3;

import java.util.List;

public final class ClosetPage extends NavRoute
{
    public final static ClosetPage page = new ClosetPage("me/closet", null, null, 6);

    public ClosetPage(String basePath, List pathParams, List queryParams, int mask) {
        super(basePath, pathParams, queryParams, mask);
    }
}
