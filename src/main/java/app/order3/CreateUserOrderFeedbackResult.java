/*
 * Immutable wrapper of one success flag, which alone decides equality, hash and printed form.
 */
package app.order3;

public final class CreateUserOrderFeedbackResult {

    public final boolean success;

    public CreateUserOrderFeedbackResult(boolean success) {
        this.success = success;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CreateUserOrderFeedbackResult)) {
            return false;
        }
        return this.success == ((CreateUserOrderFeedbackResult) obj).success;
    }

    public int hashCode() {
        return this.success ? 1231 : 1237;
    }

    public String toString() {
        // Prints under the label CreateUserOrderFeedbackV1, so a true result reads
        // CreateUserOrderFeedbackV1(success=true) rather than showing the class name.
        StringBuilder sb = new StringBuilder("CreateUserOrderFeedbackV1(success=");
        sb.append(this.success);
        sb.append(')');
        return sb.toString();
    }
}
