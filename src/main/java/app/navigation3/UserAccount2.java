/*
 * Shared route "me/userAccount" with null path and query lists and no overrides.
 */
package app.navigation3;

import java.util.List;

public final class UserAccount2 extends NavRoute {
    public static final UserAccount2 INSTANCE = new UserAccount2("me/userAccount", null, null, 6);

    public UserAccount2(String basePath, List pathParams, List queryParams, int mask) {
        super(basePath, pathParams, queryParams, mask);
    }
}
