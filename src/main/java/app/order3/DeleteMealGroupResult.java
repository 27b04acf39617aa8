/*
 * Carries the single success flag returned for a meal-group deletion. Equality is equality of the
 * flag, and the hash is Boolean.hashCode: 1231 for true, 1237 for false.
 */
package app.order3;

public final class DeleteMealGroupResult {
    public final boolean success;

    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof DeleteMealGroupResult) && this.success == ((DeleteMealGroupResult) obj).success;
        }
        return true;
    }

    public final int hashCode() {
        return Boolean.hashCode(this.success);
    }

    public final String toString() {
        return "DeleteMealGroupV1(success=" + this.success + ')';
    }

    public DeleteMealGroupResult(boolean success) {
        this.success = success;
    }
}
