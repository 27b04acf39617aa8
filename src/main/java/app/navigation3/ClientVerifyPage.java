/*
 * Singleton route for "clientVerify" that declares four argument names in this order: displayList,
 * showForgetPassword, verify_change_email and client_member. Extras are null, and the constructor
 * forwards all values to NavRoute.
 */
package app.navigation3;

import app.ui5.ListUtils;

import java.util.List;

public final class ClientVerifyPage extends NavRoute {
    public static final ClientVerifyPage route;

    static {
        route = new ClientVerifyPage(
                "clientVerify",
                ListUtils.listOf(new String[]{
                        "displayList",
                        "showForgetPassword",
                        "verify_change_email",
                        "client_member"
                }),
                null,
                4);
    }

    public ClientVerifyPage(String path, List arguments, List extras, int defaultMask) {
        super(path, arguments, extras, defaultMask);
    }
}
