/*
 * Singleton route for the path "me/clientAccount" with no argument names and no extras; the
 * constructor forwards everything to NavRoute.
 */
package app.navigation3;

import java.util.List;

public final class ClientAccountPage extends NavRoute {
    public static final ClientAccountPage route;

    static {
        route = new ClientAccountPage("me/clientAccount", null, null, 6);
    }

    public ClientAccountPage(String path, List arguments, List extras, int defaultMask) {
        super(path, arguments, extras, defaultMask);
    }
}
