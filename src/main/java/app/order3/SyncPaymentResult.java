/*
 * Holds one success flag. Instances are equal exactly when their flags match, and the hash is 1231
 * for true and 1237 for false.
 */
package app.order3;

public final class SyncPaymentResult {
    public final boolean success;

    public SyncPaymentResult(boolean success) {
        this.success = success;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof is false for null, so a null argument returns false here.
        if (!(obj instanceof SyncPaymentResult)) {
            return false;
        }
        SyncPaymentResult result = (SyncPaymentResult) obj;
        return this.success == result.success;
    }

    public final int hashCode() {
        return Boolean.hashCode(this.success);
    }

    public final String toString() {
        return BuilderHelpers.concatBooleanString("SyncPaymentV1(success=", ")", this.success);
    }
}
