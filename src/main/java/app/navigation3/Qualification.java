/*
 * Shared route "qualification" with one path parameter, "restaurantId", and no query list.
 */
package app.navigation3;

import app.ui5.ListUtils;

import java.util.List;

public final class Qualification extends NavRoute {
    public static final Qualification INSTANCE = new Qualification("qualification", ListUtils.singletonList("restaurantId"), null, 4);

    public Qualification(String basePath, List pathParams, List queryParams, int mask) {
        super(basePath, pathParams, queryParams, mask);
    }
}
