/*
 * Carries one primitive success flag, so equals, hashCode and toString never face a null field.
 */
package app.model4;

import app.order3.BuilderHelpers;

public final class RememberTablewareOptionResult {
    public final boolean success;

    public RememberTablewareOptionResult(boolean success) {
        this.success = success;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RememberTablewareOptionResult)) {
            return false;
        }
        // Instances are interchangeable whenever their flags match.
        return this.success == ((RememberTablewareOptionResult) other).success;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.success);
    }

    @Override
    public final String toString() {
        // Printed as RememberTablewareOption(success=, without Result.
        return BuilderHelpers.concatBooleanString("RememberTablewareOption(success=", ")", this.success);
    }
}
