/*
 * Shared route "sheet/tableware" with path parameters "rememberTableware" and "tableware" and no
 * query list.
 */
package app.navigation3;

import app.ui5.ListUtils;

import java.util.List;

public final class TablewareSheet extends NavRoute {
    public static final TablewareSheet INSTANCE = new TablewareSheet("sheet/tableware", ListUtils.listOf(new String[]{"rememberTableware", "tableware"}), null, 4);

    public TablewareSheet(String basePath, List pathParams, List queryParams, int mask) {
        super(basePath, pathParams, queryParams, mask);
    }
}
