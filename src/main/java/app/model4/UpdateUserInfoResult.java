/*
 * Single success flag held as a value; two instances with the same flag are equal and hash alike.
 */
package app.model4;

import app.order3.BuilderHelpers;

public final class UpdateUserInfoResult {
    public final boolean success;

    public UpdateUserInfoResult(boolean success) {
        this.success = success;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UpdateUserInfoResult)) {
            return false;
        }
        return this.success == ((UpdateUserInfoResult) other).success;
    }

    @Override
    public final int hashCode() {
        // Yields 1231 for true and 1237 for false.
        return Boolean.hashCode(this.success);
    }

    @Override
    public final String toString() {
        // The label is UpdateUserInfo, without the Result suffix.
        return BuilderHelpers.concatBooleanString("UpdateUserInfo(success=", ")", this.success);
    }
}
