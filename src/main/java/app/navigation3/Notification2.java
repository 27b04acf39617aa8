/*
 * Shared route "me/notification" with no path or query parameters; nothing is overridden.
 */
package app.navigation3;

import java.util.List;

public final class Notification2 extends NavRoute {
    public static final Notification2 INSTANCE = new Notification2("me/notification", null, null, 6);

    public Notification2(String basePath, List pathParams, List queryParams, int mask) {
        super(basePath, pathParams, queryParams, mask);
    }
}
