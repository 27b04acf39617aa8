/*
 * Shared route "me/deleteAccountSuccess" with null path and query lists; it adds nothing to
 * NavRoute and keeps the inherited equality.
 */
package app.navigation3;

import java.util.List;

public final class DeleteAccountSuccess extends NavRoute {
    public static final DeleteAccountSuccess INSTANCE = new DeleteAccountSuccess("me/deleteAccountSuccess", null, null, 6);

    public DeleteAccountSuccess(String basePath, List pathParams, List queryParams, int mask) {
        super(basePath, pathParams, queryParams, mask);
    }
}
