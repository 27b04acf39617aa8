/*
 * Shared route "sheet/language" with null path and query lists; it overrides nothing from
 * NavRoute.
 */
package app.navigation3;

import java.util.List;

public final class LanguageSheet extends NavRoute {
    public static final LanguageSheet INSTANCE = new LanguageSheet("sheet/language", null, null, 6);

    public LanguageSheet(String basePath, List pathParams, List queryParams, int mask) {
        super(basePath, pathParams, queryParams, mask);
    }
}
