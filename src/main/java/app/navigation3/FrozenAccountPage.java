/*
 * Defines the "login/frozenAccount" route with path parameters FrozenAccountAndFrom, account and
 * time, no query parameters and mask 4, held in page.
 */
package app.navigation3;

import app.ui5.ListUtils;

import java.util.List;

public final class FrozenAccountPage extends NavRoute
{
    public final static FrozenAccountPage page = new FrozenAccountPage("login/frozenAccount", ListUtils.listOf(new String[]{"FrozenAccountAndFrom", "account", "time"}), null, 4);

    public FrozenAccountPage(String basePath, List pathParams, List queryParams, int mask) {
        super(basePath, pathParams, queryParams, mask);
    }
}
