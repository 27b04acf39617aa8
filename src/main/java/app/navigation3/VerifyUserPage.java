/*
 * Singleton route for "account/verifyUser" that declares the argument names action and account,
 * with null extras; the constructor forwards all values to NavRoute.
 */
package app.navigation3;

import app.ui5.ListUtils;

import java.util.List;

public final class VerifyUserPage extends NavRoute {
    public static final VerifyUserPage route;

    static {
        route = new VerifyUserPage(
                "account/verifyUser",
                ListUtils.listOf(new String[]{
                        "action",
                        "account"
                }),
                null,
                4);
    }

    public VerifyUserPage(String path, List arguments, List extras, int defaultMask) {
        super(path, arguments, extras, defaultMask);
    }
}
