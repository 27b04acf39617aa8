/*
 * Shared route "loginVersion" with path parameters "version_options" and "scene" and no query
 * list.
 */
package app.navigation3;

import app.ui5.ListUtils;

import java.util.List;

public final class LoginVersion extends NavRoute {
    public static final LoginVersion INSTANCE = new LoginVersion("loginVersion", ListUtils.listOf(new String[]{"version_options", "scene"}), null, 4);

    public LoginVersion(String basePath, List pathParams, List queryParams, int mask) {
        super(basePath, pathParams, queryParams, mask);
    }
}
