/*
 * Shared route "me/notificationSettings" with null path and query lists and no overridden members.
 */
package app.navigation3;

import java.util.List;

public final class NotificationSettings extends NavRoute {
    public static final NotificationSettings INSTANCE = new NotificationSettings("me/notificationSettings", null, null, 6);

    public NotificationSettings(String basePath, List pathParams, List queryParams, int mask) {
        super(basePath, pathParams, queryParams, mask);
    }
}
