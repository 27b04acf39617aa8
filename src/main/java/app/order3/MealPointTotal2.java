/*
 * Immutable meal-point total with a list of MealPointPrice13 entries. Both are reported through
 * MealPointPricesProvider, and both are compared for equality.
 */
package app.order3;

import app.model3.MealPointPricesProvider;
import java.util.ArrayList;
import java.util.List;

public final class MealPointTotal2 implements MealPointPricesProvider {

    public final List<MealPointPrice13> mealPointPrices;
    public final long total;

    public MealPointTotal2(long total, List<MealPointPrice13> mealPointPrices) {
        this.mealPointPrices = mealPointPrices;
        this.total = total;
    }

    public long getTotal() {
        return this.total;
    }

    public List<MealPointPrice13> getMealPointPrices() {
        return this.mealPointPrices;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MealPointTotal2)) {
            return false;
        }
        MealPointTotal2 mealPointInfo = (MealPointTotal2) obj;
        // A different list or a different total makes the objects unequal. The list test runs
        // first, so a null list throws before the totals are compared.
        if (!this.mealPointPrices.equals(mealPointInfo.mealPointPrices) || this.total != mealPointInfo.total) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Long.valueOf(total).hashCode() gives the same value as Long.hashCode(total), so total 7
        // with an empty list gives 31+7 = 38.
        return (this.mealPointPrices.hashCode() * 31) + Long.valueOf(this.total).hashCode();
    }

    public String toString() {
        return "MealPointInfo(mealPointPrices=" + this.mealPointPrices + ", total=" + this.total + ")";
    }
}
