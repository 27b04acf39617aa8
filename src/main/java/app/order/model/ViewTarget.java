package app.order.model;

import app.ui6.AppLog;

/**
 * getEntries returns the value built once from values() when the class loads.
 */
public enum ViewTarget {
    LoginView,
    RestaurantWarningView,
    PaymentView,
    Unknown;

    private static final Nf.a_2 $ENTRIES = AppLog.enumEntries(values());

    public static Nf.a_2 getEntries() {
        return $ENTRIES;
    }
}
