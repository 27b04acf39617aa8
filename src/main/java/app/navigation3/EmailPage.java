/*
 * Defines the "email" route with path parameters OperateType and scene and the query parameter
 * email, built through the three-argument NavRoute constructor, which takes no mask.
 */
package app.navigation3;

import app.ui5.ListUtils;

import java.util.List;

public final class EmailPage extends NavRoute
{
    public final static EmailPage page = new EmailPage("email", ListUtils.listOf(new String[]{"OperateType", "scene"}), ListUtils.singletonList("email"));

    /**
     * Every EmailPage equals every other regardless of its lists, which matches the constant hash
     * code.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EmailPage)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -963285150;
    }

    @Override
    public final String toString() {
        return "EmailPage";
    }

    public EmailPage(String basePath, List pathParams, List queryParams) {
        super(basePath, pathParams, queryParams);
    }
}
