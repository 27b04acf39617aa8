/*
 * Delete-success effect carrying a countdown value; two instances are equal exactly when their
 * countdowns match, and hashCode agrees with that.
 */
package app.account.viewmodel;

import app.util.CommonUtils;

public final class DeleteSuccessEffect implements DeleteEffect {
    /**
     * Any long is accepted; no range is checked.
     */
    public final long countdown;

    public DeleteSuccessEffect(long countdown) {
        this.countdown = countdown;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false.
        if (!(other instanceof DeleteSuccessEffect)) {
            return false;
        }
        var that = (DeleteSuccessEffect) other;
        return countdown == that.countdown;
    }

    @Override
    public final int hashCode() {
        return  Long.hashCode(countdown);
    }

    @Override
    public final String toString() {
        return CommonUtils.buildLongMessage(countdown, "Go2DeleteSuccessEffect(countdown=", ")");
    }
}
