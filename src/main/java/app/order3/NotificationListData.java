/*
 * Apollo Query.Data wrapper for one response field, a list of NotificationListV1 entries, with
 * value equality on that list. The list is exposed both as a public field and through
 * getNotificationList, which returns the same reference.
 */
package app.order3;

import java.util.ArrayList;
import java.util.List;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.Query;

public final class NotificationListData implements Query.Data {

    public final List<NotificationListV1> notificationListV1;

    /** The notification reducers' name for the list (SettingsReducer). */
    public final List<NotificationListV1> getNotificationList() {
        return notificationListV1;
    }

    public NotificationListData(List<NotificationListV1> notificationListV1) {
        this.notificationListV1 = notificationListV1;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NotificationListData)) {
            return false;
        }
        // Delegates to the list's equals, which compares elements pairwise in order.
        return this.notificationListV1.equals(((NotificationListData) obj).notificationListV1);
    }

    public int hashCode() {
        return this.notificationListV1.hashCode();
    }

    public String toString() {
        // The output looks like Data(notificationListV1=[...]), using the list's own toString.
        List<NotificationListV1> list = this.notificationListV1;
        StringBuilder sb = new StringBuilder("Data(notificationListV1=");
        sb.append(list);
        sb.append(')');
        return sb.toString();
    }
}
