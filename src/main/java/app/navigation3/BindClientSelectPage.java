/*
 * Defines the "me/bindClientSelect" route with no path or query parameters and mask 6, exposed as
 * the static page.
 */
package app.navigation3;

import java.util.List;

public final class BindClientSelectPage extends NavRoute
{
    public final static BindClientSelectPage page = new BindClientSelectPage("me/bindClientSelect", null, null, 6);

    public BindClientSelectPage(String basePath, List pathParams, List queryParams, int mask) {
        super(basePath, pathParams, queryParams, mask);
    }
}
