/*
 * Holds a date string with a list of ListItem entries. Equality needs both to match, and the hash
 * is the list's hash plus 31 times the date's hash.
 */
package app.order3;

import java.util.ArrayList;
import java.util.List;

public final class StatusBarData {
    public final String date;
    public final List<ListItem> list;

    public StatusBarData(String date, List<ListItem> list) {
        this.date = date;
        this.list = list;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StatusBarData)) {
            return false;
        }
        StatusBarData statusBarData = (StatusBarData) obj;
        // date and list must be non-null, because equals and hashCode both call methods on them.
        return this.date.equals(statusBarData.date) && this.list.equals(statusBarData.list);
    }

    public final int hashCode() {
        return this.list.hashCode() + (this.date.hashCode() * 31);
    }

    public final String toString() {
        return "StatusBar(date=" + this.date + ", list=" + this.list + ")";
    }
}
