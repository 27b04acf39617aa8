/*
 * Singleton route for "me/cardNumber" that declares the argument names card_number and
 * check_or_input, with null extras; the constructor hands all four values unchanged to NavRoute.
 */
package app.navigation3;

import app.ui5.ListUtils;

import java.util.List;

public final class CardNumberPage extends NavRoute {
    public static final CardNumberPage route;

    static {
        route = new CardNumberPage(
                "me/cardNumber",
                ListUtils.listOf(new String[]{
                        "card_number",
                        "check_or_input"
                }),
                null,
                4);
    }

    public CardNumberPage(String path, List arguments, List extras, int defaultMask) {
        super(path, arguments, extras, defaultMask);
    }
}
