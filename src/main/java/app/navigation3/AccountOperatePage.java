/*
 * Defines the "me/accountOperate" route, whose static page instance carries path parameters
 * isClientMember and phone, no query parameters, and mask 4.
 */
package app.navigation3;

import app.ui5.ListUtils;

import java.util.List;

public final class AccountOperatePage extends NavRoute
{
    public final static AccountOperatePage page = new AccountOperatePage("me/accountOperate", ListUtils.listOf(new String[]{"isClientMember", "phone"}), null, 4);

    public AccountOperatePage(String basePath, List pathParams, List queryParams, int mask) {
        super(basePath, pathParams, queryParams, mask);
    }
}
