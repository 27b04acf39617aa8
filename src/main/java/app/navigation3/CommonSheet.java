package app.navigation3;

import app.ui5.ListUtils;

import java.util.List;

public final class CommonSheet extends NavRoute
{
    /**
     * Shared instance with one path parameter, "optionList".
     */
    public final static CommonSheet page = new CommonSheet("sheet/common", ListUtils.singletonList("optionList"), null, 4);

    public CommonSheet(String basePath, List pathParams, List queryParams, int mask) {
        super(basePath, pathParams, queryParams, mask);
    }

    /** The route with the options (joined into one value) as its optionList argument. */
    public static String createRoute(String optionList) {
        return page.resolve(optionList);
    }
}
