/*
 * Request input with a constant build number and platform and no fields; its equality, hashing and
 * text all derive from those constants.
 */
package app.request;

public final class AppConstraintInput {
    // Build number and platform are fixed, so all instances are equal.
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AppConstraintInput)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = Integer.hashCode(4004700);
        // 4004700 times 31 is 124145700; adding the platform string's hash may wrap past the int
        // range.
        return result * 31 + "android".hashCode();
    }

    @Override
    public final String toString() {
        return "AppConstraintInput(buildNumber=" + ((long) 4004700) + ", platform=" + "android" + ")";
    }
}
