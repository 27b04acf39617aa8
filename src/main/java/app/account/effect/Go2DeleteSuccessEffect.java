/*
 * Carries the countdown for the delete-success navigation. Equality, hashing and the text form all
 * depend only on that long value.
 */
package app.account.effect;

import app.util.CommonUtils;

public final class Go2DeleteSuccessEffect implements AccountEffect {
    public final long countdown;

    public Go2DeleteSuccessEffect(long j) {
        this.countdown = j;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            // Instances with the same countdown, e.g. 30 and 30, are equal, and any other type is
            // unequal.
            return (obj instanceof Go2DeleteSuccessEffect) && this.countdown == ((Go2DeleteSuccessEffect) obj).countdown;
        }
        return true;
    }

    public int hashCode() {
        Long valueOf = Long.valueOf(this.countdown);
        return valueOf.hashCode();
    }

    public String toString() {
        return CommonUtils.buildLongMessage(this.countdown, "Go2DeleteSuccessEffect(countdown=", ")");
    }
}
