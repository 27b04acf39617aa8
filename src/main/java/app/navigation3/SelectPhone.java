package app.navigation3;

import app.ui5.ListUtils;

import java.util.List;

public final class SelectPhone extends NavRoute {
    /**
     * One path parameter carries the phone list.
     */
    public static final SelectPhone INSTANCE = new SelectPhone("selectPhone", ListUtils.singletonList("phoneList"), null, 4);

    public SelectPhone(String basePath, List pathParams, List queryParams, int mask) {
        super(basePath, pathParams, queryParams, mask);
    }

    /** The route with the phone numbers (one value, as the caller joined them) as its phoneList argument. */
    public static String createRoute(String phoneList) {
        return INSTANCE.resolve(phoneList);
    }
}
