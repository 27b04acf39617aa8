/*
 * Single-flag result type whose identity is just its success value.
 */
package app.model4;

import app.order3.BuilderHelpers;

public final class GetEmailCodeByMemberIdResult {
    public final boolean success;

    public GetEmailCodeByMemberIdResult(boolean success) {
        this.success = success;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GetEmailCodeByMemberIdResult)) {
            return false;
        }
        // Any two instances with the same success value are equal, wherever they came from.
        return this.success == ((GetEmailCodeByMemberIdResult) other).success;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.success);
    }

    @Override
    public final String toString() {
        // Prints under the label GetEmailCodeByMemberId, without Result.
        return BuilderHelpers.concatBooleanString("GetEmailCodeByMemberId(success=", ")", this.success);
    }
}
