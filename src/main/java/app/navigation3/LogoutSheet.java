/*
 * Shared route "sheet/logout" with no path or query parameters; nothing is overridden.
 */
package app.navigation3;

import java.util.List;

public final class LogoutSheet extends NavRoute {
    public static final LogoutSheet INSTANCE = new LogoutSheet("sheet/logout", null, null, 6);

    public LogoutSheet(String basePath, List pathParams, List queryParams, int mask) {
        super(basePath, pathParams, queryParams, mask);
    }
}
