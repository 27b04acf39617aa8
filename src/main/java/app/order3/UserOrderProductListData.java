/*
 * Carries a list of UserOrderProductList entries as the payload of an Apollo GraphQL query, marked
 * by Query.Data, with equality and hash delegated wholly to that list.
 */
package app.order3;

import java.util.ArrayList;
import java.util.List;
import com.apollographql.apollo.api.Query;

public final class UserOrderProductListData implements Query.Data {
    public final List<UserOrderProductList> userOrderProductList;

    public UserOrderProductListData(List<UserOrderProductList> userOrderProductList) {
        this.userOrderProductList = userOrderProductList;
    }

    @Override // java.lang.Object
    public boolean equals(java.lang.Object obj) {
        if (this != obj) {
            // Only another UserOrderProductListData can match, and a null list on this side
            // throws.
            return (obj instanceof UserOrderProductListData) && this.userOrderProductList.equals(((UserOrderProductListData) obj).userOrderProductList);
        }
        return true;
    }

    public final int hashCode() {
        return this.userOrderProductList.hashCode();
    }

    public final String toString() {
        // The text shows the field as userOrderProductListV1.
        return BuilderHelpers.concatListString("Data(userOrderProductListV1=", ")", this.userOrderProductList);
    }
}
