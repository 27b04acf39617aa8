/*
 * Wraps a single success flag as a value object, with equality and hashing based on that flag
 * alone.
 */
package app.model4;

import app.order3.BuilderHelpers;

public final class UpdateClientMemberInfoResult {
    public final boolean success;

    public UpdateClientMemberInfoResult(boolean success) {
        this.success = success;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UpdateClientMemberInfoResult)) {
            return false;
        }
        return this.success == ((UpdateClientMemberInfoResult) other).success;
    }

    @Override
    public final int hashCode() {
        // 1231 for true, 1237 for false.
        return Boolean.hashCode(this.success);
    }

    @Override
    public final String toString() {
        // Prints as UpdateClientMemberInfo(success=, dropping Result from the name.
        return BuilderHelpers.concatBooleanString("UpdateClientMemberInfo(success=", ")", this.success);
    }
}
