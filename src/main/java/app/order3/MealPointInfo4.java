/*
 * Holds a long total and a raw ArrayList of meal point prices for both MealPointPricesProvider and
 * MenuRemoteBudgetInfo. equals and hashCode use both fields.
 */
package app.order3;

import app.model3.MealPointPricesProvider;
import app.model3.MenuRemoteBudgetInfo;
import java.util.ArrayList;
import java.util.List;

public final class MealPointInfo4 implements MealPointPricesProvider, MenuRemoteBudgetInfo {

    /**
     * This is a raw type, so element types go unchecked, and getMealPointPrices returns the field
     * typed as a plain List.
     */
    public final ArrayList mealPointPrices;
    public final long total;

    public MealPointInfo4(long total, ArrayList mealPointPrices) {
        this.mealPointPrices = mealPointPrices;
        this.total = total;
    }

    @Override
    public final long getTotal() {
        return this.total;
    }

    @Override
    public final List getMealPointPrices() {
        return this.mealPointPrices;
    }

    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof MealPointInfo4) {
                MealPointInfo4 info = (MealPointInfo4) o;
                if (this.mealPointPrices.equals(info.mealPointPrices) && this.total == info.total) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Long.hashCode XORs the upper and lower halves: for total 2^32 it gives 1. With an empty
        // list the result is 31 + 1 = 32.
        int listHash = this.mealPointPrices.hashCode() * 31;
        return Long.hashCode(this.total) + listHash;
    }

    public final String toString() {
        return "MealPointInfo(mealPointPrices=" + this.mealPointPrices + ", total=" + this.total + ")";
    }
}
