package app.navigation3;

import app.ui5.ListUtils;

import java.util.List;

public final class LoginUserUnauthorized extends NavRoute {
    /**
     * Query parameters only. The path list is null here.
     */
    public static final LoginUserUnauthorized INSTANCE = new LoginUserUnauthorized("me/loginUserUnauthorized", null, ListUtils.listOf(new String[]{"phone", "unverified_phone"}), 2);

    public LoginUserUnauthorized(String basePath, List pathParams, List queryParams, int mask) {
        super(basePath, pathParams, queryParams, mask);
    }

    /** The route to this page with its path and query values (Kotlin callers name it on the class). */
    public static String createRoute(java.util.Map<String, ?> pathValues, java.util.Map<String, ?> queryValues) {
        return INSTANCE.build(pathValues, queryValues);
    }
}
