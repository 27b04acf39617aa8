/*
 * Immutable total plus a list of CartItemQuantity entries, served through both
 * MealPointPricesProvider and MenuRemoteBudgetInfo. The list is returned as stored, and both
 * fields decide equality.
 */
package app.order3;

import app.model3.MealPointPricesProvider;
import app.model3.MenuRemoteBudgetInfo;
import java.util.ArrayList;
import java.util.List;

public final class MealPointInfo7 implements MealPointPricesProvider, MenuRemoteBudgetInfo {
    public final List<CartItemQuantity> mealPointPrices;
    public final long total;

    public MealPointInfo7(long total, List<CartItemQuantity> mealPointPrices) {
        this.mealPointPrices = mealPointPrices;
        this.total = total;
    }

    @Override
    public long getTotal() {
        return this.total;
    }

    @Override
    public List<CartItemQuantity> getMealPointPrices() {
        return this.mealPointPrices;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof MealPointInfo7)) return false;
        MealPointInfo7 that = (MealPointInfo7) other;
        if (!this.mealPointPrices.equals(that.mealPointPrices)) return false;
        return this.total == that.total;
    }

    public int hashCode() {
        int result = this.mealPointPrices.hashCode();
        result *= 31;
        // Example: total 0x100000001 has upper and lower halves of 1, so Long.hashCode gives 1 xor
        // 1 = 0. With an empty list (hash 1), the result is 31.
        return result + Long.hashCode(this.total);
    }

    public String toString() {
        // Prints as MealPointInfo(...), a label shared with MealPointBalance and MealPointTotal2.
        return "MealPointInfo(mealPointPrices=" + this.mealPointPrices + ", total=" + this.total + ")";
    }
}
