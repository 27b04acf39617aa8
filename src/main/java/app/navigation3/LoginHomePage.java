package app.navigation3;

import java.util.List;

public final class LoginHomePage extends NavRoute
{
    /**
     * Shared instance for "login/home", with no path or query parameters.
     */
    public final static LoginHomePage page = new LoginHomePage("login/home", null, null, 6);

    public LoginHomePage(String basePath, List pathParams, List queryParams, int mask) {
        super(basePath, pathParams, queryParams, mask);
    }
}
