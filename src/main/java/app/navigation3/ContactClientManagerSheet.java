/*
 * Defines the "sheet/contactClientManager" route, whose static page instance takes path parameters
 * phone, workWechatUrl and clientId in that order, no query parameters, and mask 4.
 */
package app.navigation3;

import app.ui5.ListUtils;

import java.util.List;

public final class ContactClientManagerSheet extends NavRoute
{
    public final static ContactClientManagerSheet page = new ContactClientManagerSheet("sheet/contactClientManager", ListUtils.listOf(new String[]{"phone", "workWechatUrl", "clientId"}), null, 4);

    public ContactClientManagerSheet(String basePath, List pathParams, List queryParams, int mask) {
        super(basePath, pathParams, queryParams, mask);
    }
}
