/*
 * Six page routes, each with a route string equal to its constant's name. getEntries returns an
 * EnumEntries list built once from values() at class initialisation.
 */
package app.route;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum PageRoute {
    Home("Home"),
    MainBill("MainBill"),
    Balance("Balance"),
    Subsidy("Subsidy"),
    MealPoint("MealPoint"),
    BillDetail("BillDetail");

    private final String route;

    PageRoute(String route) {
        this.route = route;
    }

    public static EnumEntries getEntries() {
        return entries;
    }

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public final String getRoute() {
        return route;
    }
}
