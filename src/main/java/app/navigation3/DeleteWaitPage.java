/*
 * Defines the "me/deleteWait" route with one path parameter, reasonList, no query parameters and
 * mask 4, held in page.
 */
package app.navigation3;

import app.ui5.ListUtils;

import java.util.List;

public final class DeleteWaitPage extends NavRoute
{
    public final static DeleteWaitPage page = new DeleteWaitPage("me/deleteWait", ListUtils.singletonList("reasonList"), null, 4);

    public DeleteWaitPage(String basePath, List pathParams, List queryParams, int mask) {
        super(basePath, pathParams, queryParams, mask);
    }
}
