/*
 * Holds one isEnableFacePay flag in an immutable value, with equality, hash and text built from
 * that flag only.
 */
package app.order3;

public final class AppConfig {
    public final boolean isEnableFacePay;

    public AppConfig(boolean isEnableFacePay) {
        this.isEnableFacePay = isEnableFacePay;
    }

    @Override
    public boolean equals(java.lang.Object obj) {
        if (this != obj) {
            // Any other AppConfig with the same flag value is equal; null or any other type fails
            // the instanceof test.
            return (obj instanceof AppConfig) && this.isEnableFacePay == ((AppConfig) obj).isEnableFacePay;
        }
        return true;
    }

    public final int hashCode() {
        return Boolean.hashCode(this.isEnableFacePay);
    }

    public final String toString() {
        return BuilderHelpers.concatBooleanString("AcmeAppConfigV1(isEnableFacePay=", ")", this.isEnableFacePay);
    }
}
