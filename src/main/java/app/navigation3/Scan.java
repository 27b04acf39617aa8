/*
 * Shared route "scan" with null path and query lists; nothing is overridden.
 */
package app.navigation3;

import java.util.List;

public final class Scan extends NavRoute {
    public static final Scan INSTANCE = new Scan("scan", null, null, 6);

    public Scan(String basePath, List pathParams, List queryParams, int mask) {
        super(basePath, pathParams, queryParams, mask);
    }
}
