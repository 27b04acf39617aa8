/*
 * Immutable single-flag result whose success value alone decides equality, hash and printed form.
 */
package app.order3;

public final class UpdateProductRemarkResult {

    public final boolean success;

    public UpdateProductRemarkResult(boolean success) {
        this.success = success;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UpdateProductRemarkResult)) {
            return false;
        }
        // Any other type, including null, gives false through the instanceof test.
        return this.success == ((UpdateProductRemarkResult) obj).success;
    }

    public int hashCode() {
        return this.success ? 1231 : 1237;
    }

    public String toString() {
        // Labelled UpdateProductRemarkV1 in output, so a true result prints as
        // UpdateProductRemarkV1(success=true).
        StringBuilder sb = new StringBuilder("UpdateProductRemarkV1(success=");
        sb.append(this.success);
        sb.append(')');
        return sb.toString();
    }
}
