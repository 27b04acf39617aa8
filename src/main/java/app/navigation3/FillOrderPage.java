/*
 * Defines the "fillOrder" route with path parameters fixValidCartItemNoList and cartVersion, no
 * query parameters and mask 4, held in page.
 */
package app.navigation3;

import app.ui5.ListUtils;

import java.util.List;

public final class FillOrderPage extends NavRoute
{
    public final static FillOrderPage page = new FillOrderPage("fillOrder", ListUtils.listOf(new String[]{"fixValidCartItemNoList", "cartVersion"}), null, 4);

    public FillOrderPage(String basePath, List pathParams, List queryParams, int mask) {
        super(basePath, pathParams, queryParams, mask);
    }
}
