/*
 * Defines the "login/company" route with path parameters domain and client_name, no query
 * parameters and mask 4, held in page.
 */
package app.navigation3;

import app.ui5.ListUtils;

import java.util.List;

public final class LoginCompanyPage extends NavRoute
{
    public final static LoginCompanyPage page = new LoginCompanyPage("login/company", ListUtils.listOf(new String[]{"domain", "client_name"}), null, 4);

    public LoginCompanyPage(String basePath, List pathParams, List queryParams, int mask) {
        super(basePath, pathParams, queryParams, mask);
    }
}
