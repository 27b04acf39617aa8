/*
 * Immutable holder for a single success flag. equals, hashCode and toString read only that flag,
 * so any two instances with the same flag are equal and interchangeable as map keys.
 */
package app.order3;

public final class AddUserFaceResult {

    public final boolean success;

    public AddUserFaceResult(boolean success) {
        this.success = success;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AddUserFaceResult)) {
            return false;
        }
        return this.success == ((AddUserFaceResult) obj).success;
    }

    public int hashCode() {
        return this.success ? 1231 : 1237;
    }

    public String toString() {
        // The printed label is AddUserFaceV1, not the class name, so searches in logs must use
        // that text.
        StringBuilder sb = new StringBuilder("AddUserFaceV1(success=");
        sb.append(this.success);
        sb.append(')');
        return sb.toString();
    }
}
