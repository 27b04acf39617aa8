/*
 * Value object for a call outcome consisting of one success flag, with equals, hashCode and
 * toString derived from it.
 */
package app.model4;

import app.order3.BuilderHelpers;

public final class ChangePasswordByMemberIdResult {
    public final boolean success;

    public ChangePasswordByMemberIdResult(boolean success) {
        this.success = success;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ChangePasswordByMemberIdResult)) {
            return false;
        }
        // This is a primitive comparison, so there is no null case here.
        return this.success == ((ChangePasswordByMemberIdResult) other).success;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.success);
    }

    @Override
    public final String toString() {
        // The label text omits the Result suffix of the class name.
        return BuilderHelpers.concatBooleanString("ChangePasswordByMemberId(success=", ")", this.success);
    }
}
