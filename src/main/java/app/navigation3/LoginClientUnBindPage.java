/*
 * Defines the "me/loginClientUnBind" route with no path or query parameters and mask 6, held in
 * the static page field.
 */
package app.navigation3;

import java.util.List;

public final class LoginClientUnBindPage extends NavRoute
{
    public final static LoginClientUnBindPage page = new LoginClientUnBindPage("me/loginClientUnBind", null, null, 6);

    public LoginClientUnBindPage(String basePath, List pathParams, List queryParams, int mask) {
        super(basePath, pathParams, queryParams, mask);
    }
}
