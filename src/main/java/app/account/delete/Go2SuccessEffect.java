/*
 * Immutable effect carrying one countdown value, with equality, hashing and text all derived from
 * that number alone.
 */
package app.account.delete;

import app.util.CommonUtils;

public final class Go2SuccessEffect implements Effect {

    public final long countdown;

    public Go2SuccessEffect(long countdown) {
        this.countdown = countdown;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // The class is final, so instanceof here amounts to an exact type match.
        if (!(other instanceof Go2SuccessEffect)) {
            return false;
        }
        Go2SuccessEffect that = (Go2SuccessEffect) other;
        // Two instances are equal exactly when their countdowns match, which is why hashCode
        // hashes the same long.
        return this.countdown == that.countdown;
    }

    @Override
    public final String toString() {
        return CommonUtils.buildLongMessage(this.countdown, "Go2SuccessEffect(countdown=", ")");
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.countdown);
    }
}
