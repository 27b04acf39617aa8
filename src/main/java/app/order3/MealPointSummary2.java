/*
 * Holds a long total and a list of MealPointPrice7 entries for MealPointPricesProvider. Two
 * summaries are equal only when both the total and the list match.
 */
package app.order3;

import app.model3.MealPointPricesProvider;
import java.util.ArrayList;
import java.util.List;

public final class MealPointSummary2 implements MealPointPricesProvider {

    public final List<MealPointPrice7> mealPointPrices;
    public final long total;

    /**
     * total comes first among the parameters although the list is declared first.
     */
    public MealPointSummary2(long total, List<MealPointPrice7> mealPointPrices) {
        this.mealPointPrices = mealPointPrices;
        this.total = total;
    }

    public final long getTotal() {
        return this.total;
    }

    public final List<MealPointPrice7> getMealPointPrices() {
        return this.mealPointPrices;
    }

    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof MealPointSummary2) {
                MealPointSummary2 summary = (MealPointSummary2) o;
                if (this.mealPointPrices.equals(summary.mealPointPrices) && this.total == summary.total) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // For total -1, Long.hashCode XORs the two all-ones halves to 0. With an empty list (hash
        // 1) the result is 31.
        int listHash = this.mealPointPrices.hashCode() * 31;
        return Long.hashCode(this.total) + listHash;
    }

    public final String toString() {
        return "MealPointInfo(mealPointPrices=" + this.mealPointPrices + ", total=" + this.total + ")";
    }
}
