/*
 * Defines the "me/deleteAccount" route with path parameters isClientMember, account and
 * needVerify, no query parameters and mask 4, held in page.
 */
package app.navigation3;

import app.ui5.ListUtils;

import java.util.List;

public final class DeleteAccountPage extends NavRoute
{
    public final static DeleteAccountPage page = new DeleteAccountPage("me/deleteAccount", ListUtils.listOf(new String[]{"isClientMember", "account", "needVerify"}), null, 4);

    public DeleteAccountPage(String basePath, List pathParams, List queryParams, int mask) {
        super(basePath, pathParams, queryParams, mask);
    }
}
