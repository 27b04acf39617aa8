package app.route;

import app.ui6.x;

public enum PageRoute {
    Home("Home"),
    MainBill("MainBill"),
    Balance("Balance"),
    Subsidy("Subsidy"),
    MealPoint("MealPoint"),
    BillDetail("BillDetail");

    /**
     * Each route string equals its constant's name.
     */
    private final String route;

    PageRoute(String route) {
        this.route = route;
    }

    public static Nf.a_2 getEntries() {
        return entries;
    }

    /**
     * Built once from values() when the enum class initialises.
     */
    private static final Nf.a_2 entries = x.d(values());

    public final String getRoute() {
        return route;
    }
}
