/*
 * Defines the "thirdApp" route with path parameters url and appName, no query parameters and mask
 * 4, printed as ThirdAppPage.
 */
package app.navigation3;

import app.ui5.ListUtils;

import java.util.List;

public final class ThirdAppPage extends NavRoute
{
    public final static ThirdAppPage page = new ThirdAppPage("thirdApp", ListUtils.listOf(new String[]{"url", "appName"}), null, 4);

    /**
     * Equality ignores url, appName and every other constructor argument: any two ThirdAppPage
     * objects are equal and hash to the same constant.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ThirdAppPage)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1548401570;
    }

    @Override
    public final String toString() {
        return "ThirdAppPage";
    }

    public ThirdAppPage(String basePath, List pathParams, List queryParams, int mask) {
        super(basePath, pathParams, queryParams, mask);
    }
}
