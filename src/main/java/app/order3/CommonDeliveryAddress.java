/*
 * Immutable pair of a free-text remark and a list of address ids, compared, hashed and printed by
 * value.
 */
package app.order3;

import java.util.ArrayList;
import java.util.List;

public final class CommonDeliveryAddress {
    public final List<String> addressIds;
    public final String remark;

    /**
     * The constructor takes the remark first, the reverse of the field order, and keeps the
     * caller's list as it is.
     */
    public CommonDeliveryAddress(String remark, List<String> addressIds) {
        this.addressIds = addressIds;
        this.remark = remark;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof CommonDeliveryAddress)) {
                return false;
            }
            CommonDeliveryAddress other = (CommonDeliveryAddress) obj;
            if (!this.addressIds.equals(other.addressIds) || !this.remark.equals(other.remark)) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        // Example: remark "a" (hash 97) with an empty id list (hash 1) gives 97 + (1 + 0) * 31 =
        // 128. A null field throws here and in equals.
        return this.remark.hashCode() + ((this.addressIds.hashCode() + 0) * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("CommonDeliveryAddress(addressIds=");
        sb.append(this.addressIds);
        sb.append(", remark=");
        sb.append(this.remark);
        sb.append(")");
        return sb.toString();
    }
}
