/*
 * Immutable meal-point figure made of a long total plus a list of MealPointPrice entries. It is
 * exposed through MealPointPricesProvider and compared on both fields.
 */
package app.order3;

import app.model3.MealPointPricesProvider;
import java.util.ArrayList;
import java.util.List;

public final class MealPointBalance implements MealPointPricesProvider {
    public final List<MealPointPrice> mealPointPrices;
    public final long total;

    /**
     * The constructor takes total first, though equals and hashCode handle the list first.
     */
    public MealPointBalance(long total, List<MealPointPrice> mealPointPrices) {
        this.mealPointPrices = mealPointPrices;
        this.total = total;
    }

    public long getTotal() {
        return this.total;
    }

    public List<MealPointPrice> getMealPointPrices() {
        return this.mealPointPrices;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof MealPointBalance)) return false;
        MealPointBalance that = (MealPointBalance) other;
        if (!this.mealPointPrices.equals(that.mealPointPrices)) return false;
        return this.total == that.total;
    }

    public int hashCode() {
        int result = this.mealPointPrices.hashCode();
        result *= 31;
        // Long.hashCode folds the upper 32 bits into the lower. With total 5 and an empty list
        // (hash 1), the result is 1*31+5 = 36.
        return result + Long.hashCode(this.total);
    }

    public String toString() {
        return "MealPointInfo(mealPointPrices=" + this.mealPointPrices + ", total=" + this.total + ")";
    }
}
