/*
 * One-flag result that records success, compared by class and by the flag.
 */
package app.order3;

public final class RememberMealGroup {
    public final boolean success;

    public RememberMealGroup(boolean success) {
        this.success = success;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RememberMealGroup)) {
            return false;
        }
        if (this.success != ((RememberMealGroup) obj).success) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Returns 1231 for success and 1237 otherwise.
        return Boolean.hashCode(this.success);
    }

    public final String toString() {
        // Prints the label RememberMealGroupV1, so log searches must use that spelling.
        return BuilderHelpers.concatBooleanString("RememberMealGroupV1(success=", ")", this.success);
    }
}
