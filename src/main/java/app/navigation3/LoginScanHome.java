/*
 * Shared route "login/scanHome" with a single path parameter, "show_message", and no query list.
 */
package app.navigation3;

import app.ui5.ListUtils;

import java.util.List;

public final class LoginScanHome extends NavRoute {
    public static final LoginScanHome INSTANCE = new LoginScanHome("login/scanHome", ListUtils.singletonList("show_message"), null, 4);

    public LoginScanHome(String basePath, List pathParams, List queryParams, int mask) {
        super(basePath, pathParams, queryParams, mask);
    }
}
