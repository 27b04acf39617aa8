/*
 * Looks up an OrderViewType by ordinal through a linear scan of the enum's entries, falling back
 * to Unknown.
 */
package app.order.model;

import java.util.Iterator;

public final class OrderViewTypeCompanion {
    // Returns the entry with the given ordinal, or Unknown when there is none.
    public static OrderViewType fromOrdinal(Integer num) {
        Iterator it = OrderViewType.getEntries().iterator();
        Object obj = null;
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            Object next = it.next();
            OrderViewType orderViewType = (OrderViewType) next;
            int ordinal = orderViewType.ordinal();
            // A null argument never matches and so yields Unknown, as does an out-of-range ordinal
            // such as 9; an argument of 3 returns LoginView.
            if (num != null && ordinal == num.intValue()) {
                obj = next;
                break;
            }
        }
        OrderViewType match = (OrderViewType) obj;
        return match == null ? OrderViewType.Unknown : match;
    }
}
