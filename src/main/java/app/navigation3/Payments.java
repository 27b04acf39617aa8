/*
 * Shared route "payments" with seven path parameters, from qr_code_type through
 * isStandaloneRestaurant, and no query list; equality is inherited from NavRoute.
 */
package app.navigation3;

import app.ui5.ListUtils;

import java.util.List;

public final class Payments extends NavRoute {
    public static final Payments INSTANCE = new Payments("payments", ListUtils.listOf(new String[]{"qr_code_type", "qr_code", "cafeteria_snowflake_id", "restaurant_snowflake_id", "show_message", "restaurant", "isStandaloneRestaurant"}), null, 4);

    public Payments(String basePath, List pathParams, List queryParams, int mask) {
        super(basePath, pathParams, queryParams, mask);
    }
}
