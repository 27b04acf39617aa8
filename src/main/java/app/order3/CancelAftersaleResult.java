/*
 * Holds one success flag. Two instances are equal exactly when their flags match, and hashCode is
 * Boolean.hashCode: 1231 for true and 1237 for false.
 */
package app.order3;

public final class CancelAftersaleResult {
    public final boolean success;

    public CancelAftersaleResult(boolean success) {
        this.success = success;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // instanceof is false for null as well as for other types, so both cases return false
        // here.
        if (!(other instanceof CancelAftersaleResult)) {
            return false;
        }
        CancelAftersaleResult result = (CancelAftersaleResult) other;
        return this.success == result.success;
    }

    public final int hashCode() {
        return Boolean.hashCode(this.success);
    }

    public final String toString() {
        return BuilderHelpers.concatBooleanString("CancelUserOrderAftersaleV1(success=", ")", this.success);
    }
}
