/*
 * Shared route "sheet/restoreAccountConfirm" with no path or query parameters and no overridden
 * members.
 */
package app.navigation3;

import java.util.List;

public final class RestoreAccountConfirmSheet extends NavRoute {
    public static final RestoreAccountConfirmSheet INSTANCE = new RestoreAccountConfirmSheet("sheet/restoreAccountConfirm", null, null, 6);

    public RestoreAccountConfirmSheet(String basePath, List pathParams, List queryParams, int mask) {
        super(basePath, pathParams, queryParams, mask);
    }
}
