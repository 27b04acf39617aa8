/*
 * Defines the "sheet/contact" route with the single path parameter CustomerService, no query
 * parameters and mask 4, held in page.
 */
package app.navigation3;

import app.ui5.ListUtils;

import java.util.List;

public final class ContactSheet extends NavRoute
{
    public final static ContactSheet page = new ContactSheet("sheet/contact", ListUtils.singletonList("CustomerService"), null, 4);

    public ContactSheet(String basePath, List pathParams, List queryParams, int mask) {
        super(basePath, pathParams, queryParams, mask);
    }
}
