/*
 * Success-only result: equals and hashCode use the flag, and toString prints it with a fixed
 * label.
 */
package app.model4;

import app.order3.BuilderHelpers;

public final class GetMyPhoneCodeResult {
    public final boolean success;

    public GetMyPhoneCodeResult(boolean success) {
        this.success = success;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GetMyPhoneCodeResult)) {
            return false;
        }
        return this.success == ((GetMyPhoneCodeResult) other).success;
    }

    @Override
    public final int hashCode() {
        // Example: success true gives 1231.
        return Boolean.hashCode(this.success);
    }

    @Override
    public final String toString() {
        // The label is GetMyPhoneCode, without Result.
        return BuilderHelpers.concatBooleanString("GetMyPhoneCode(success=", ")", this.success);
    }
}
