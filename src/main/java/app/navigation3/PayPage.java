/*
 * Defines the "pay" route with no path or query parameters and mask 6.
 */
package app.navigation3;

import java.util.List;

public final class PayPage extends NavRoute
{
    public final static PayPage page = new PayPage("pay", null, null, 6);

    public PayPage(String basePath, List pathParams, List queryParams, int mask) {
        super(basePath, pathParams, queryParams, mask);
    }
}
