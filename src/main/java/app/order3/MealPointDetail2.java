/*
 * Pairs a long total with a list of MealPointPrice8 entries for MealPointPricesProvider. Two
 * instances are equal only when both the list and the total match.
 */
package app.order3;

import app.model3.MealPointPricesProvider;
import java.util.ArrayList;
import java.util.List;

public final class MealPointDetail2 implements MealPointPricesProvider {
    public final List<MealPointPrice8> mealPointPrices;
    public final long total;

    /**
     * The parameters are total then list, the reverse of the field order.
     */
    public MealPointDetail2(long total, List<MealPointPrice8> mealPointPrices) {
        this.mealPointPrices = mealPointPrices;
        this.total = total;
    }

    public final long getTotal() {
        return this.total;
    }

    public final List<MealPointPrice8> getMealPointPrices() {
        return this.mealPointPrices;
    }

    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof MealPointDetail2) {
                MealPointDetail2 detail = (MealPointDetail2) o;
                if (this.mealPointPrices.equals(detail.mealPointPrices) && this.total == detail.total) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The hash is the list hash times 31 plus Long.hashCode(total). For an empty list (hash 1)
        // and total 5, this gives 31 + 5 = 36.
        int listHash = this.mealPointPrices.hashCode() * 31;
        return Long.hashCode(this.total) + listHash;
    }

    public final String toString() {
        return "MealPointInfo(mealPointPrices=" + this.mealPointPrices + ", total=" + this.total + ")";
    }
}
