/*
 * Holds one flag for whether face payment is enabled, with value equality and a text form.
 */
package app.order.model;

import app.order3.BuilderHelpers;

public final class ClientFaceFlag {
    public final boolean isEnableFacePay;

    public ClientFaceFlag(boolean isEnableFacePay) {
        this.isEnableFacePay = isEnableFacePay;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ClientFaceFlag)) {
            return false;
        }
        return this.isEnableFacePay == ((ClientFaceFlag) obj).isEnableFacePay;
    }

    @Override
    public final int hashCode() {
        // Follows Boolean.hashCode, so true gives 1231 and false gives 1237.
        return Boolean.hashCode(this.isEnableFacePay);
    }

    @Override
    public final String toString() {
        // Wraps the flag between the prefix and the closing bracket through a shared helper.
        return BuilderHelpers.concatBooleanString("ClientFaceFlag(isEnableFacePay=", ")", this.isEnableFacePay);
    }
}
