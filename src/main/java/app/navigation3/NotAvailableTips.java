/*
 * Shared route "notAvailableTips" with one path parameter, "not_support", and no query list.
 */
package app.navigation3;

import app.ui5.ListUtils;

import java.util.List;

public final class NotAvailableTips extends NavRoute {
    public static final NotAvailableTips INSTANCE = new NotAvailableTips("notAvailableTips", ListUtils.singletonList("not_support"), null, 4);

    public NotAvailableTips(String basePath, List pathParams, List queryParams, int mask) {
        super(basePath, pathParams, queryParams, mask);
    }
}
