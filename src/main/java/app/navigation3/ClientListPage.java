/*
 * Singleton route for the path "clientList" with no argument names and no extras; the constructor
 * forwards all values to NavRoute.
 */
package app.navigation3;

import java.util.List;

public final class ClientListPage extends NavRoute {
    public static final ClientListPage route;

    static {
        route = new ClientListPage("clientList", null, null, 6);
    }

    public ClientListPage(String path, List arguments, List extras, int defaultMask) {
        super(path, arguments, extras, defaultMask);
    }
}
