/*
 * Shared route "me/payPassword" with null path and query lists and no overrides.
 */
package app.navigation3;

import java.util.List;

public final class PayPassword extends NavRoute {
    public static final PayPassword INSTANCE = new PayPassword("me/payPassword", null, null, 6);

    public PayPassword(String basePath, List pathParams, List queryParams, int mask) {
        super(basePath, pathParams, queryParams, mask);
    }
}
