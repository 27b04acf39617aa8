/*
 * Apollo GraphQL query data holding the list of DebtOrder entries under the field
 * userDebtOrderUIListV1. Equality, hashing and toString all pass through to that one list, so two
 * responses are equal when their orders match in sequence.
 */
package app.order3;

import java.util.ArrayList;
import java.util.List;
import com.apollographql.apollo.api.Query;

public final class UserDebtOrderList implements Query.Data {
    public final List<DebtOrder> userDebtOrderUIListV1;

    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof UserDebtOrderList) && this.userDebtOrderUIListV1.equals(((UserDebtOrderList) obj).userDebtOrderUIListV1);
        }
        return true;
    }

    public final int hashCode() {
        return this.userDebtOrderUIListV1.hashCode();
    }

    public final String toString() {
        return "Data(userDebtOrderUIListV1=" + this.userDebtOrderUIListV1 + ')';
    }

    public UserDebtOrderList(List<DebtOrder> arrayList) {
        this.userDebtOrderUIListV1 = arrayList;
    }
}
