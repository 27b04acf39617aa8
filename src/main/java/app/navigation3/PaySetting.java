/*
 * Shared route "me/paySetting" with no path or query parameters; nothing is overridden.
 */
package app.navigation3;

import java.util.List;

public final class PaySetting extends NavRoute {
    public static final PaySetting INSTANCE = new PaySetting("me/paySetting", null, null, 6);

    public PaySetting(String basePath, List pathParams, List queryParams, int mask) {
        super(basePath, pathParams, queryParams, mask);
    }
}
