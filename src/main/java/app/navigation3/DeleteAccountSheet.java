/*
 * Shared route "sheet/deleteAccount" with no path or query parameters; equals, hashCode and
 * toString are not overridden here.
 */
package app.navigation3;

import java.util.List;

public final class DeleteAccountSheet extends NavRoute {
    public static final DeleteAccountSheet INSTANCE = new DeleteAccountSheet("sheet/deleteAccount", null, null, 6);

    public DeleteAccountSheet(String basePath, List pathParams, List queryParams, int mask) {
        super(basePath, pathParams, queryParams, mask);
    }
}
