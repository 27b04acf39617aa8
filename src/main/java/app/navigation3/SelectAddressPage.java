/*
 * Defines the "selectAddress" route with no path or query parameters and mask 6, held in page.
 */
package app.navigation3;

import java.util.List;

public final class SelectAddressPage extends NavRoute
{
    public final static SelectAddressPage page = new SelectAddressPage("selectAddress", null, null, 6);

    public SelectAddressPage(String basePath, List pathParams, List queryParams, int mask) {
        super(basePath, pathParams, queryParams, mask);
    }
}
