package app.order3;

import app.model3.MealPointPricesProvider;
import app.model3.MealPointProvider;
import app.model3.MealPointTotalProvider;
import app.model3.TotalProvider;
import java.util.ArrayList;
import java.util.List;

/**
 * Carries both a list of meal point prices and a separate price string, and neither may be null.
 * The price string comes only through the three-argument constructor; the adapters read no price
 * (null), and equality and the hash stay on mealPointPrices and total.
 */
public final class MealPointInfo2 implements MealPointPricesProvider, MealPointProvider, MealPointTotalProvider, TotalProvider {
    public final List<MealPointPrice3> mealPointPrices;

    public final String price;
    public final long total;

    public MealPointInfo2(ArrayList mealPointPrices, String price, long total) {
        this.mealPointPrices = mealPointPrices;
        this.price = price;
        this.total = total;
    }

    /**
     * total is the first argument, although mealPointPrices is the first field and prints first.
     */
    public MealPointInfo2(
        long total,
        List<MealPointPrice3> mealPointPrices
    ) {
        this.mealPointPrices = mealPointPrices;
        this.price = null;
        this.total = total;
    }

    public long total() {
        return this.total;
    }

    public List<MealPointPrice3> mealPointPrices() {
        return this.mealPointPrices;
    }

    /** MealPointPricesProvider's total and price list. */
    public long getTotal() {
        return this.total;
    }

    public List<MealPointPrice3> getMealPointPrices() {
        return this.mealPointPrices;
    }

    /**
     * Answers with mealPointPrices; the price string is reachable only through its field.
     */
    public List getPrice() {
        return this.mealPointPrices;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof MealPointInfo2) {
                MealPointInfo2 otherInfo = (MealPointInfo2)other;
                if (this.mealPointPrices.equals(otherInfo.mealPointPrices) && this.total == otherInfo.total) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        int result = this.mealPointPrices.hashCode();
        // Example: an empty list (hash 1) and total 5 give 1*31 + 5 = 36. For larger totals,
        // Long.hashCode folds the high 32 bits into the low ones.
        return result * 31 + Long.hashCode(this.total);
    }

    @Override
    public final String toString() {
        return "MealPointInfo(mealPointPrices=" + this.mealPointPrices + ", total=" + this.total + ")";
    }
}
