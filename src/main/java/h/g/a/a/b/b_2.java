package h.g.a.a.b;

import java.util.Collection;

import app.ui5.CollectionUtils2;

/** The app's collection helper under its R8 name: E1 is CollectionUtils2.isEmpty (as the built app.order2.CartSheetFragment checks the event's list). */
public final class b_2 {
    private b_2() {
    }

    public static boolean E1(Collection<?> collection) {
        return CollectionUtils2.isEmpty(collection);
    }
}
