/*
 * Shared route "me/loginClientWithUser" with path parameters phone, clientMemberId and token,
 * reachable under two static names that hold the same object.
 */
package app.navigation3;

import app.ui5.ListUtils;

import java.util.List;

public final class LoginClientWithUser extends NavRoute {
    /**
     * The page field below is initialised after this one, so both point to this instance.
     */
    public static final LoginClientWithUser INSTANCE = new LoginClientWithUser("me/loginClientWithUser", ListUtils.listOf(new String[]{"phone", "clientMemberId", "token"}), null, 4);
    /** The login effect handlers' name for the shared instance (as FrozenAccountPage.page). */
    public static final LoginClientWithUser page = INSTANCE;

    public LoginClientWithUser(String basePath, List pathParams, List queryParams, int mask) {
        super(basePath, pathParams, queryParams, mask);
    }
}
