/*
 * Holds one success flag as an immutable result, equal to another instance only when both flags
 * match.
 */
package app.order3;

public final class TakeawayReceiveGiftResult {
    public final boolean success;

    public TakeawayReceiveGiftResult(boolean success) {
        this.success = success;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof TakeawayReceiveGiftResult)) {
            return false;
        }
        TakeawayReceiveGiftResult takeawayReceiveGiftResult = (TakeawayReceiveGiftResult)object;
        return this.success == takeawayReceiveGiftResult.success;
    }

    public int hashCode() {
        // 1231 when success is true, 1237 when false.
        return Boolean.hashCode(this.success);
    }

    public String toString() {
        // Printed as TakeawayReceiveGiftUserOrderV1, so logs do not show the class name.
        return BuilderHelpers.concatBooleanString("TakeawayReceiveGiftUserOrderV1(success=", ")", this.success);
    }
}
