/*
 * Holds a total together with a list of meal point prices, served through MealPointPricesProvider.
 * Equality and hash cover both.
 */
package app.order3;

import app.model3.MealPointPricesProvider;
import java.util.ArrayList;
import java.util.List;

public final class MealPointInfo3 implements MealPointPricesProvider {
    public final List<MealPointPrice5> mealPointPrices;
    public final long total;

    public MealPointInfo3(long total, List<MealPointPrice5> mealPointPrices) {
        this.mealPointPrices = mealPointPrices;
        this.total = total;
    }

    /**
     * a() and getTotal() return the same field, as do b() and getMealPointPrices(). If the source
     * of one pair changes, the other must change with it to stay in step.
     */
    public final long a() {
        return this.total;
    }

    public final List<MealPointPrice5> b() {
        return this.mealPointPrices;
    }

    /** MealPointPricesProvider's total and price list. */
    public final long getTotal() {
        return this.total;
    }

    public final List<MealPointPrice5> getMealPointPrices() {
        return this.mealPointPrices;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof MealPointInfo3)) {
                return false;
            }
            MealPointInfo3 other = (MealPointInfo3) obj;
            if (!this.mealPointPrices.equals(other.mealPointPrices) || this.total != other.total) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        // Long.hashCode XORs the high and low 32 bits. Total 5 with an empty list gives 5 + (1 +
        // 0) * 31 = 36, while total -1 contributes 0, giving 31.
        return Long.hashCode(this.total) + ((this.mealPointPrices.hashCode() + 0) * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("MealPointInfo(mealPointPrices=");
        sb.append(this.mealPointPrices);
        sb.append(", total=");
        sb.append(this.total);
        sb.append(")");
        return sb.toString();
    }
}
