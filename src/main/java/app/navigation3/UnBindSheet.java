/*
 * Shared route "sheet/unBind" with path parameters card_id and card_type; buildRoute turns a list
 * of name/value pairs into the query map before building through the shared instance.
 */
package app.navigation3;

import app.ui5.ListUtils;

import java.util.List;

public final class UnBindSheet extends NavRoute {
    public static final UnBindSheet INSTANCE = new UnBindSheet("sheet/unBind", ListUtils.listOf(new String[]{"card_id", "card_type"}), null, 4);

    public UnBindSheet(String basePath, List pathParams, List queryParams, int mask) {
        super(basePath, pathParams, queryParams, mask);
    }

    /** The route with its path values filled in; queryValues are name/value pairs. */
    public static String buildRoute(java.util.Map<String, ?> pathValues, List<? extends kotlin.Pair<String, ?>> queryValues) {
        // MapsKt.toMap makes a map from the pairs, with a later pair winning on a repeated name:
        // [("a",1),("a",2)] gives {a=2}.
        return INSTANCE.build(pathValues, kotlin.collections.MapsKt.toMap(queryValues));
    }
}
