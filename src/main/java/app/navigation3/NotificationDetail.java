package app.navigation3;

import app.ui5.ListUtils;

import java.util.List;

public final class NotificationDetail extends NavRoute {
    /**
     * Five path parameters, in this order. The route has no query parameters.
     */
    public static final NotificationDetail INSTANCE = new NotificationDetail("me/notificationDetail", ListUtils.listOf(new String[]{"notification_type", "title", "dynamic_text", "content", "time"}), null, 4);

    public NotificationDetail(String basePath, List pathParams, List queryParams, int mask) {
        super(basePath, pathParams, queryParams, mask);
    }

    /** The route to this page with its path and query values (Kotlin callers name it on the class). */
    public static String createRoute(java.util.Map<String, ?> pathValues, java.util.Map<String, ?> queryValues) {
        return INSTANCE.build(pathValues, queryValues);
    }
}
