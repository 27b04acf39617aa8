/*
 * Success-flag result; instances are equal when their flags are equal, and there is no null case
 * since the only field is a primitive.
 */
package app.model4;

import app.order3.BuilderHelpers;

public final class RememberOrderRemarkResult {
    public final boolean success;

    public RememberOrderRemarkResult(boolean success) {
        this.success = success;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RememberOrderRemarkResult)) {
            return false;
        }
        return this.success == ((RememberOrderRemarkResult) other).success;
    }

    @Override
    public final int hashCode() {
        // Hashes to 1231 for true or 1237 for false, as fixed by Boolean.hashCode.
        return Boolean.hashCode(this.success);
    }

    @Override
    public final String toString() {
        // The label drops the Result suffix.
        return BuilderHelpers.concatBooleanString("RememberOrderRemark(success=", ")", this.success);
    }
}
