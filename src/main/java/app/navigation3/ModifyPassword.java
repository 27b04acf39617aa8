/*
 * Shared route "me/modifyPassword" with four path parameters: isForce, isInit,
 * passwordComplexityDisplay and token.
 */
package app.navigation3;

import app.ui5.ListUtils;

import java.util.List;

public final class ModifyPassword extends NavRoute {
    public static final ModifyPassword INSTANCE = new ModifyPassword("me/modifyPassword", ListUtils.listOf(new String[]{"isForce", "isInit", "passwordComplexityDisplay", "token"}), null, 4);

    public ModifyPassword(String basePath, List pathParams, List queryParams, int mask) {
        super(basePath, pathParams, queryParams, mask);
    }
}
