/*
 * Shared route "login/code" with two path parameters and seven query names; it uses NavRoute's
 * three-argument constructor, unlike the routes that pass a final int.
 */
package app.navigation3;

import app.ui5.ListUtils;

import java.util.List;

public final class LoginCode extends NavRoute {
    /**
     * Path parameters are sms_type and target_phone_or_email; the rest are query names.
     */
    public static final LoginCode INSTANCE = new LoginCode("login/code", ListUtils.listOf(new String[]{"sms_type", "target_phone_or_email"}), ListUtils.listOf(new String[]{"scene", "clientMemberId", "unverified_email", "unverified_phone", "token", "toast", "invitationID"}));

    /** The code page's screens' name for the route. */
    public static final LoginCode route = INSTANCE;

    public LoginCode(String basePath, List pathParams, List queryParams) {
        super(basePath, pathParams, queryParams);
    }
}
