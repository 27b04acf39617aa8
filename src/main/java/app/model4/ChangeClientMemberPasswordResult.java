/*
 * Result holding only a success flag; instances with the same flag are equal and share a hash.
 */
package app.model4;

import app.order3.BuilderHelpers;

public final class ChangeClientMemberPasswordResult {
    public final boolean success;

    public ChangeClientMemberPasswordResult(boolean success) {
        this.success = success;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ChangeClientMemberPasswordResult)) {
            return false;
        }
        return this.success == ((ChangeClientMemberPasswordResult) other).success;
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode yields 1231 for true and 1237 for false.
        return Boolean.hashCode(this.success);
    }

    @Override
    public final String toString() {
        // The printed label is ChangeClientMemberPassword, without the Result suffix.
        return BuilderHelpers.concatBooleanString("ChangeClientMemberPassword(success=", ")", this.success);
    }
}
