/*
 * Defines the parameterless "companyNumber" route with mask 6.
 */
package app.navigation3;

import java.util.List;

public final class CompanyNumberPage extends NavRoute
{
    public final static CompanyNumberPage page = new CompanyNumberPage("companyNumber", null, null, 6);
    /**
     * INSTANCE and page refer to the same object, so either name reaches one route.
     */
    public final static CompanyNumberPage INSTANCE = page;

    public CompanyNumberPage(String basePath, List pathParams, List queryParams, int mask) {
        super(basePath, pathParams, queryParams, mask);
    }
}
