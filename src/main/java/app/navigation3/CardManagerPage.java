/*
 * Singleton route for the path "me/cardManager" with no argument names and no extras; the
 * constructor forwards everything to NavRoute.
 */
package app.navigation3;

import java.util.List;

public final class CardManagerPage extends NavRoute {
    public static final CardManagerPage route;

    static {
        route = new CardManagerPage("me/cardManager", null, null, 6);
    }

    public CardManagerPage(String path, List arguments, List extras, int defaultMask) {
        super(path, arguments, extras, defaultMask);
    }
}
