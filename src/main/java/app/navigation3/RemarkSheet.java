/*
 * Shared route "sheet/remark" with path parameters rememberRemark, remark and from, and no query
 * list.
 */
package app.navigation3;

import app.ui5.ListUtils;

import java.util.List;

public final class RemarkSheet extends NavRoute {
    public static final RemarkSheet INSTANCE = new RemarkSheet("sheet/remark", ListUtils.listOf(new String[]{"rememberRemark", "remark", "from"}), null, 4);

    public RemarkSheet(String basePath, List pathParams, List queryParams, int mask) {
        super(basePath, pathParams, queryParams, mask);
    }
}
