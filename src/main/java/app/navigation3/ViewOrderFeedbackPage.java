/*
 * Singleton route for "viewOrderFeedback" that declares the argument names orderNo and orderType,
 * with null extras; the constructor forwards all four values to NavRoute.
 */
package app.navigation3;

import app.ui5.ListUtils;

import java.util.List;

public final class ViewOrderFeedbackPage extends NavRoute {
    public static final ViewOrderFeedbackPage route;

    static {
        route = new ViewOrderFeedbackPage(
                "viewOrderFeedback",
                ListUtils.listOf(new String[]{
                        "orderNo",
                        "orderType"
                }),
                null,
                4);
    }

    public ViewOrderFeedbackPage(String path, List arguments, List extras, int defaultMask) {
        super(path, arguments, extras, defaultMask);
    }
}
