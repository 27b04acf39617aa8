/*
 * Holds the hasNewInMail flag as its only final field, with equality, hashing and the text form
 * derived from that flag alone.
 */
package app.model4;

import app.order3.BuilderHelpers;

public final class InMailStatus {
    public final boolean hasNewInMail;

    public InMailStatus(boolean hasNewInMail) {
        this.hasNewInMail = hasNewInMail;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InMailStatus)) {
            return false;
        }
        // The flag is a primitive boolean, so this comparison cannot fail on null.
        if (this.hasNewInMail == ((InMailStatus) obj).hasNewInMail) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // The hash is 1231 when hasNewInMail is true and 1237 when it is false.
        return Boolean.hashCode(this.hasNewInMail);
    }

    public final String toString() {
        return BuilderHelpers.concatBooleanString("InMailStatus(hasNewInMail=", ")", this.hasNewInMail);
    }
}
