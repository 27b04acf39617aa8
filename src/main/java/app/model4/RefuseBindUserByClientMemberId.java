/*
 * Carries one success flag, and equality, hashing and the text form all depend on that flag alone.
 */
package app.model4;

import app.order3.BuilderHelpers;

public final class RefuseBindUserByClientMemberId {
    /**
     * A primitive, so it can never be null and equals needs no null check.
     */
    public final boolean success;

    public RefuseBindUserByClientMemberId(boolean success) {
        this.success = success;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RefuseBindUserByClientMemberId) || this.success != ((RefuseBindUserByClientMemberId) obj).success) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Returns 1231 for true and 1237 for false, so the two possible values never share a hash.
        return Boolean.hashCode(this.success);
    }

    @Override
    public final String toString() {
        return BuilderHelpers.concatBooleanString("RefuseBindUserByClientMemberId(success=", ")", this.success);
    }
}
