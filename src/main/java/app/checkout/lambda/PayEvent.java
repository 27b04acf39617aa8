/*
 * A value event carrying an order number and a takeaway flag. Equality, hash and text form are all
 * built from both fields.
 */
package app.checkout.lambda;

public final class PayEvent implements AppEvent {
    public final boolean isTakeaway;
    public final String orderNo;

    public PayEvent(boolean isTakeaway, String orderNo) {
        this.isTakeaway = isTakeaway;
        this.orderNo = orderNo;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // orderNo must not be null: equals calls orderNo.equals, and hashCode calls
            // orderNo.hashCode.
            if ((obj instanceof PayEvent) && this.isTakeaway == ((PayEvent) obj).isTakeaway && this.orderNo.equals(((PayEvent) obj).orderNo)) {
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false, so true contributes 1231 * 31
        // before orderNo's hash is added.
        return (Boolean.hashCode(this.isTakeaway) * 31) + this.orderNo.hashCode();
    }

    @Override
    public final String toString() {
        return "PayEvent(isTakeaway=" + this.isTakeaway + ", orderNo=" + this.orderNo + ")";
    }
}
