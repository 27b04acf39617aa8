/*
 * Defines the "me" route with no path or query parameters and mask 6.
 */
package app.navigation3;

import java.util.List;

public final class MePage extends NavRoute
{
    public final static MePage page = new MePage("me", null, null, 6);

    public MePage(String basePath, List pathParams, List queryParams, int mask) {
        super(basePath, pathParams, queryParams, mask);
    }
}
