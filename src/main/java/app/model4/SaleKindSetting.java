/*
 * Two independent flags, quantity and weight, held as an immutable value; both may be true or both
 * false, since nothing here constrains the combination.
 */
package app.model4;

public final class SaleKindSetting {
    public final boolean enableSaleByQuantity;
    public final boolean enableSaleByWeight;

    public SaleKindSetting(boolean enableSaleByQuantity, boolean enableSaleByWeight) {
        this.enableSaleByQuantity = enableSaleByQuantity;
        this.enableSaleByWeight = enableSaleByWeight;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SaleKindSetting)) {
            return false;
        }
        SaleKindSetting that = (SaleKindSetting) other;
        return this.enableSaleByQuantity == that.enableSaleByQuantity && this.enableSaleByWeight == that.enableSaleByWeight;
    }

    @Override
    public final int hashCode() {
        // Example: quantity true and weight false give 1237 + 31 * 1231 = 39398; swapping the
        // flags gives 1231 + 31 * 1237 = 39578, so the two cases hash apart.
        return Boolean.hashCode(this.enableSaleByWeight) + (Boolean.hashCode(this.enableSaleByQuantity) * 31);
    }

    @Override
    public final String toString() {
        return "SaleKindSetting(enableSaleByQuantity=" + this.enableSaleByQuantity + ", enableSaleByWeight=" + this.enableSaleByWeight + ")";
    }
}
