/*
 * Shared route "sheet/multipleDeliveryTime" with null path and query lists and no overridden
 * members.
 */
package app.navigation3;

import java.util.List;

public final class MultipleDeliveryTimeSheet extends NavRoute {
    public static final MultipleDeliveryTimeSheet INSTANCE = new MultipleDeliveryTimeSheet("sheet/multipleDeliveryTime", null, null, 6);

    public MultipleDeliveryTimeSheet(String basePath, List pathParams, List queryParams, int mask) {
        super(basePath, pathParams, queryParams, mask);
    }
}
