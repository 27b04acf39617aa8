/*
 * Defines the "login/phone" route with path parameters sms_type and scene, no query parameters and
 * mask 4.
 */
package app.navigation3;

import app.ui5.ListUtils;

import java.util.List;

public final class LoginPhonePage extends NavRoute
{
    public final static LoginPhonePage page = new LoginPhonePage("login/phone", ListUtils.listOf(new String[]{"sms_type", "scene"}), null, 4);

    /** The verification screens' name for the route. */
    public final static LoginPhonePage route = page;
    /**
     * page, route and INSTANCE are one object, so any of them names the route.
     */
    public final static LoginPhonePage INSTANCE = page;

    public LoginPhonePage(String basePath, List pathParams, List queryParams, int mask) {
        super(basePath, pathParams, queryParams, mask);
    }
}
