/*
 * Payment deduction option made of a display name, an int type code, and locked and available
 * flags. Equality and hashing cover all four fields, and wayName must be non-null because both
 * call methods on it.
 */
package app.order.model;

import app.checkout.api.HashCombiner;

public final class DeductionWay {
    public final boolean available;
    public final int deductionType;
    public final boolean locked;
    public final String wayName;

    public DeductionWay(String wayName, int deductionType, boolean locked, boolean available) {
        this.locked = locked;
        this.available = available;
        this.deductionType = deductionType;
        this.wayName = wayName;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeductionWay)) {
            return false;
        }
        DeductionWay deductionWay = (DeductionWay) obj;
        return this.locked == deductionWay.locked && this.available == deductionWay.available && this.deductionType == deductionWay.deductionType && this.wayName.equals(deductionWay.wayName);
    }

    @Override
    public final int hashCode() {
        // Folds locked, available and deductionType through helpers with factor 31, then adds the
        // name's hash last. Keep the fields used here in step with the fields equals compares.
        return this.wayName.hashCode() + HashCombiner.combine(this.deductionType, HashCombiner.hashWithFlag(Boolean.hashCode(this.locked) * 31, 31, this.available), 31);
    }

    @Override
    public final String toString() {
        return "DeductionWay(locked=" + this.locked + ", available=" + this.available + ", deductionType=" + this.deductionType + ", wayName=" + this.wayName + ")";
    }
}
