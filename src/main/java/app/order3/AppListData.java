/*
 * Response data for an Apollo GraphQL query that wraps one list of AppListItem. Equality, hashing
 * and toString all delegate to that list, so two results are equal exactly when their lists hold
 * equal items in the same order.
 */
package app.order3;

import java.util.ArrayList;
import java.util.List;
import com.apollographql.apollo.api.Query;

public final class AppListData implements Query.Data {
    public final List<AppListItem> appList;

    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof AppListData) && this.appList.equals(((AppListData) obj).appList);
        }
        return true;
    }

    public final int hashCode() {
        return this.appList.hashCode();
    }

    public final String toString() {
        return "Data(appListV1=" + this.appList + ')';
    }

    public AppListData(List<AppListItem> arrayList) {
        this.appList = arrayList;
    }
}
