/*
 * Immutable pair of typed lists, extra-info entries and key-value entries, with equality, hashing
 * and the text form over both.
 */
package app.order.model;

import java.util.List;

public final class PaymentInfoV1 {
    public final List<PaymentInfoExtraInfo> extraInfoList;
    public final List<KeyValue> infoList;

    public PaymentInfoV1(List<PaymentInfoExtraInfo> extraInfoList, List<KeyValue> infoList) {
        this.extraInfoList = extraInfoList;
        this.infoList = infoList;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof PaymentInfoV1)) {
                return false;
            }
            PaymentInfoV1 other = (PaymentInfoV1) obj;
            // The lists compare element by element through List.equals, so order matters; a null
            // list throws NullPointerException.
            if (!this.extraInfoList.equals(other.extraInfoList) || !this.infoList.equals(other.infoList)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Extra-info hash times 31 plus info hash; two empty lists give 1*31+1 = 32.
        int i = this.extraInfoList.hashCode() * 31;
        return this.infoList.hashCode() + i;
    }

    @Override
    public String toString() {
        return "PaymentInfoV1(extraInfoList=" + this.extraInfoList + ", infoList=" + this.infoList + ")";
    }
}
