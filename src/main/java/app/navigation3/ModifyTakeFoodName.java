/*
 * Shared route "me/modifyTakeFoodName" with a single path parameter, "isClientMember", and no
 * query list.
 */
package app.navigation3;

import app.ui5.ListUtils;

import java.util.List;

public final class ModifyTakeFoodName extends NavRoute {
    public static final ModifyTakeFoodName INSTANCE = new ModifyTakeFoodName("me/modifyTakeFoodName", ListUtils.singletonList("isClientMember"), null, 4);

    public ModifyTakeFoodName(String basePath, List pathParams, List queryParams, int mask) {
        super(basePath, pathParams, queryParams, mask);
    }
}
