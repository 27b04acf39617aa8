/*
 * Immutable bundle of eight independent boolean order settings. Equality checks every flag in
 * declaration order and stops at the first mismatch; hashCode folds the flags in the same order
 * through HashCombiner.hashWithFlag; toString lists every flag with its name through a
 * StringBuilder and BuilderHelpers.appendBooleans.
 */
package app.model4;

import app.checkout.api.HashCombiner;
import app.order3.BuilderHelpers;

public final class OrderOptions {
    public final boolean ableToPrintDishSkuLabel;
    public final boolean acceptCardBiz;
    public final boolean acceptPrinterCorpOrder;
    public final boolean acceptSmsCorpOrder;
    public final boolean acceptSmsOrder;
    public final boolean canCharge;
    public final boolean enableDeliveryRemark;
    public final boolean enableMealRemark;

    /**
     * All eight parameters are positional booleans in field order, so swapping two arguments
     * compiles but silently changes meaning; pass them exactly as declared.
     */
    public OrderOptions(boolean ableToPrintDishSkuLabel, boolean acceptCardBiz, boolean acceptPrinterCorpOrder, boolean acceptSmsCorpOrder, boolean acceptSmsOrder, boolean canCharge, boolean enableDeliveryRemark, boolean enableMealRemark) {
        this.ableToPrintDishSkuLabel = ableToPrintDishSkuLabel;
        this.acceptCardBiz = acceptCardBiz;
        this.acceptPrinterCorpOrder = acceptPrinterCorpOrder;
        this.acceptSmsCorpOrder = acceptSmsCorpOrder;
        this.acceptSmsOrder = acceptSmsOrder;
        this.canCharge = canCharge;
        this.enableDeliveryRemark = enableDeliveryRemark;
        this.enableMealRemark = enableMealRemark;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OrderOptions)) {
            return false;
        }
        OrderOptions that = (OrderOptions) other;
        // No field is a reference, so apart from the instanceof check equals has no null cases.
        if (this.ableToPrintDishSkuLabel != that.ableToPrintDishSkuLabel) {
            return false;
        }
        if (this.acceptCardBiz != that.acceptCardBiz) {
            return false;
        }
        if (this.acceptPrinterCorpOrder != that.acceptPrinterCorpOrder) {
            return false;
        }
        if (this.acceptSmsCorpOrder != that.acceptSmsCorpOrder) {
            return false;
        }
        if (this.acceptSmsOrder != that.acceptSmsOrder) {
            return false;
        }
        if (this.canCharge != that.canCharge) {
            return false;
        }
        if (this.enableDeliveryRemark != that.enableDeliveryRemark) {
            return false;
        }
        return this.enableMealRemark == that.enableMealRemark;
    }

    @Override
    public final int hashCode() {
        // Starts from ableToPrintDishSkuLabel's hash times 31, feeds acceptCardBiz through
        // enableDeliveryRemark into nested hashWithFlag calls with 31 each, and adds
        // enableMealRemark's hash last without multiplying; a new field must be added to this
        // chain as well as to equals.
        return Boolean.hashCode(this.enableMealRemark) + HashCombiner.hashWithFlag(HashCombiner.hashWithFlag(HashCombiner.hashWithFlag(HashCombiner.hashWithFlag(HashCombiner.hashWithFlag(HashCombiner.hashWithFlag(Boolean.hashCode(this.ableToPrintDishSkuLabel) * 31, 31, this.acceptCardBiz), 31, this.acceptPrinterCorpOrder), 31, this.acceptSmsCorpOrder), 31, this.acceptSmsOrder), 31, this.canCharge), 31, this.enableDeliveryRemark);
    }

    @Override
    public final String toString() {
        // The label starts with Options(, not OrderOptions(.
        StringBuilder sb = new StringBuilder("Options(ableToPrintDishSkuLabel=");
        sb.append(this.ableToPrintDishSkuLabel);
        sb.append(", acceptCardBiz=");
        sb.append(this.acceptCardBiz);
        sb.append(", acceptPrinterCorpOrder=");
        // Each call receives the builder, a flag, the next label, the following flag and the label
        // after it, keeping names and values in field order.
        BuilderHelpers.appendBooleans(sb, this.acceptPrinterCorpOrder, ", acceptSmsCorpOrder=", this.acceptSmsCorpOrder, ", acceptSmsOrder=");
        BuilderHelpers.appendBooleans(sb, this.acceptSmsOrder, ", canCharge=", this.canCharge, ", enableDeliveryRemark=");
        return sb.append(this.enableDeliveryRemark).append(", enableMealRemark=").append(this.enableMealRemark).append(")").toString();
    }
}
