/*
 * Shared route "userBinded" with no path or query parameters; nothing is overridden.
 */
package app.navigation3;

import java.util.List;

public final class UserBinded extends NavRoute {
    public static final UserBinded INSTANCE = new UserBinded("userBinded", null, null, 6);

    public UserBinded(String basePath, List pathParams, List queryParams, int mask) {
        super(basePath, pathParams, queryParams, mask);
    }
}
