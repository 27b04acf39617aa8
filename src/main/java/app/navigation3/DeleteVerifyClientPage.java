/*
 * Defines the "account/deleteVerifyClient" route with one path parameter, account, no query
 * parameters and mask 4, exposed through the static page field.
 */
package app.navigation3;

import app.ui5.ListUtils;

import java.util.List;

public final class DeleteVerifyClientPage extends NavRoute
{
    public final static DeleteVerifyClientPage page = new DeleteVerifyClientPage("account/deleteVerifyClient", ListUtils.singletonList("account"), null, 4);

    public DeleteVerifyClientPage(String basePath, List pathParams, List queryParams, int mask) {
        super(basePath, pathParams, queryParams, mask);
    }
}
