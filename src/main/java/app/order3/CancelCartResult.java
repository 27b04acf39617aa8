/*
 * Holds one success flag. Instances are equal exactly when their flags match, and the hash is
 * Boolean.hashCode: 1231 for true and 1237 for false.
 */
package app.order3;

public final class CancelCartResult {
    public final boolean success;

    public CancelCartResult(boolean success) {
        this.success = success;
    }

    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // instanceof is false for null and for unrelated types, so both end here with false.
        if (!(o instanceof CancelCartResult)) {
            return false;
        }
        CancelCartResult cancelCartResult = (CancelCartResult) o;
        return this.success == cancelCartResult.success;
    }

    public final int hashCode() {
        return Boolean.hashCode(this.success);
    }

    public final String toString() {
        return BuilderHelpers.concatBooleanString("CancelUserOrderAndPutBackCartV1(success=", ")", this.success);
    }
}
