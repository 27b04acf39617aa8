/*
 * Boxes a single success flag as a value object; equality and hash depend on that flag alone.
 */
package app.model4;

import app.order3.BuilderHelpers;

public final class ChangePasswordByCodeResult {
    public final boolean success;

    public ChangePasswordByCodeResult(boolean success) {
        this.success = success;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ChangePasswordByCodeResult)) {
            return false;
        }
        return this.success == ((ChangePasswordByCodeResult) other).success;
    }

    @Override
    public final int hashCode() {
        // Only two hash values occur: 1231 when success is true, 1237 when false.
        return Boolean.hashCode(this.success);
    }

    @Override
    public final String toString() {
        // Prints under the label ChangePasswordByCode, dropping Result from the name.
        return BuilderHelpers.concatBooleanString("ChangePasswordByCode(success=", ")", this.success);
    }
}
