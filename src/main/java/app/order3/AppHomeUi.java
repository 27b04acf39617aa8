/*
 * Holds an AppHomeExtra and a list of StatusBarData with value semantics: two instances are equal
 * when both fields are equal, and hashCode folds the same two fields.
 */
package app.order3;

import java.util.ArrayList;
import java.util.List;

public final class AppHomeUi {
    public final AppHomeExtra extra;
    public final List<StatusBarData> statusBars;

    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof AppHomeUi) && this.extra.equals(((AppHomeUi) obj).extra) && this.statusBars.equals(((AppHomeUi) obj).statusBars);
        }
        return true;
    }

    public final int hashCode() {
        // The hash is extra's hash times 31 plus the list's hash, and an empty list contributes 1.
        return this.statusBars.hashCode() + (this.extra.hashCode() * 31);
    }

    public final String toString() {
        return "AppHomeUIV1(extra=" + this.extra + ", statusBars=" + this.statusBars + ')';
    }

    public AppHomeUi(AppHomeExtra appHomeExtra, List<StatusBarData> arrayList) {
        this.extra = appHomeExtra;
        this.statusBars = arrayList;
    }
}
