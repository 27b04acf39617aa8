package app.order3;

import app.model3.MealPointPricesProvider;
import java.util.ArrayList;
import java.util.List;

/**
 * Pairs a long total with a list of meal point prices. The list must be non-null, because equals
 * and hashCode dereference it.
 */
public final class MealPointTotal implements MealPointPricesProvider {
    public final ArrayList mealPointPrices;
    public final long total;

    /**
     * Takes total first, unlike the field order. Swapped arguments cannot compile, because the
     * types differ.
     */
    public MealPointTotal(long total, ArrayList mealPointPrices) {
        this.mealPointPrices = mealPointPrices;
        this.total = total;
    }

    public long getTotal() {
        return this.total;
    }

    public List getMealPointPrices() {
        return this.mealPointPrices;
    }

    @Override // java.lang.Object
    public boolean equals(java.lang.Object obj) {
        if (this != obj) {
            if (!(obj instanceof MealPointTotal)) {
                return false;
            }
            MealPointTotal mealPointTotal = (MealPointTotal) obj;
            if (!this.mealPointPrices.equals(mealPointTotal.mealPointPrices)) {
                return false;
            }
            return this.total == mealPointTotal.total;
        }
        return true;
    }

    public final int hashCode() {
        // For example, total 5 with an empty list gives 5 + 1 × 31 = 36.
        return Long.hashCode(this.total) + (this.mealPointPrices.hashCode() * 31);
    }

    public final String toString() {
        // Prints as MealPointInfo, the same label MealPointInfo2 uses.
        StringBuilder sb = new StringBuilder("MealPointInfo(mealPointPrices=");
        sb.append(this.mealPointPrices);
        sb.append(", total=");
        sb.append(this.total);
        sb.append(")");
        return sb.toString();
    }
}
