/*
 * Holds a list of OrderList entries with an offsetId string. Equality needs both the list, in
 * order, and offsetId to be equal; both must be non-null.
 */
package app.order3;

import java.util.ArrayList;
import java.util.List;

public final class UserOrderUIListV1 {
    public final List<OrderList> list;
    public final String offsetId;

    /**
     * offsetId comes first here, the reverse of the field declaration order.
     */
    public UserOrderUIListV1(
            final String offsetId,
            final List<OrderList> list
    ) {
        this.list = list;
        this.offsetId = offsetId;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this != other) {
            if (other instanceof UserOrderUIListV1) {
                UserOrderUIListV1 otherList = (UserOrderUIListV1)other;
                if (this.list.equals(otherList.list) && this.offsetId.equals(otherList.offsetId)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        int result = this.list.hashCode();
        // The list hash is scaled by 31 and the offsetId hash added; an empty list with offsetId
        // "" gives 31.
        return result * 31 + this.offsetId.hashCode();
    }

    @Override
    public final String toString() {
        // Prints the list before offsetId, matching field order.
        return "UserOrderUIListV1(list=" + this.list + ", offsetId=" + this.offsetId + ")";
    }
}
