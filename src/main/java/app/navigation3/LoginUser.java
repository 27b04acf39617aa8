/*
 * Shared route "login/user" with null path and query lists and no overrides.
 */
package app.navigation3;

import java.util.List;

public final class LoginUser extends NavRoute {
    public static final LoginUser INSTANCE = new LoginUser("login/user", null, null, 6);

    public LoginUser(String basePath, List pathParams, List queryParams, int mask) {
        super(basePath, pathParams, queryParams, mask);
    }
}
