/*
 * Sorts NotificationModel objects so the most recent timestamp comes first.
 */
package app.bill.convert;

import com.lorrara.android.common.beans.NotificationModel;

import java.util.Comparator;

/**
 * Orders notifications by timestamp, newest first.
 */
public final class NotificationTimeComparator implements Comparator {

    @Override
    public final int compare(Object obj, Object obj2) {
        NotificationModel first = (NotificationModel) obj;
        NotificationModel second = (NotificationModel) obj2;
        // Arguments are swapped to reverse the order: timestamps 200 and 100 give
        // Long.compare(100, 200) = -1, so 200 sorts first.
        return Long.compare(second.getTimestamp(), first.getTimestamp());
    }
}
