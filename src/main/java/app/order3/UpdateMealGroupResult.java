/*
 * Holds one success flag in an immutable value that is compared and hashed by that flag alone.
 */
package app.order3;

public final class UpdateMealGroupResult {
    public final boolean success;

    public UpdateMealGroupResult(boolean success) {
        this.success = success;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // Rejects null and other types before the flag comparison.
        if (!(object instanceof UpdateMealGroupResult)) {
            return false;
        }
        UpdateMealGroupResult updateMealGroupResult = (UpdateMealGroupResult)object;
        return this.success == updateMealGroupResult.success;
    }

    public int hashCode() {
        // Yields 1231 for true or 1237 for false.
        return Boolean.hashCode(this.success);
    }

    public String toString() {
        return BuilderHelpers.concatBooleanString("UpdateMealGroupV1(success=", ")", this.success);
    }
}
