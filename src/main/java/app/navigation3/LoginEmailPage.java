/*
 * Defines the "login/email" route with path parameters first_login and email, no query parameters
 * and mask 4.
 */
package app.navigation3;

import app.ui5.ListUtils;

import java.util.List;

public final class LoginEmailPage extends NavRoute
{
    public final static LoginEmailPage page = new LoginEmailPage("login/email", ListUtils.listOf(new String[]{"first_login", "email"}), null, 4);
    /**
     * INSTANCE is the same object as page, so both names reach one route.
     */
    public final static LoginEmailPage INSTANCE = page;

    public LoginEmailPage(String basePath, List pathParams, List queryParams, int mask) {
        super(basePath, pathParams, queryParams, mask);
    }
}
