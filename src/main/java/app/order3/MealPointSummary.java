/*
 * Pairs a list of MealPointPriceCopy with a long total and exposes the list through
 * MealPointPricesProvider. Unlike the MealPointInfo types it has no price string, so equality and
 * hashing use only these two fields.
 */
package app.order3;

import java.util.ArrayList;
import java.util.List;

import app.model3.MealPointPricesProvider;

public final class MealPointSummary implements MealPointPricesProvider {
    public final List<MealPointPriceCopy> mealPointPrices;
    public final long total;

    public final long getTotal() {
        return this.total;
    }

    public final List<MealPointPriceCopy> getMealPointPrices() {
        return this.mealPointPrices;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof MealPointSummary) && this.mealPointPrices.equals(((MealPointSummary) obj).mealPointPrices) && this.total == ((MealPointSummary) obj).total;
        }
        return true;
    }

    public final int hashCode() {
        // The hash is mealPointPrices*31 + Long.hashCode(total). With an empty list and a total of
        // 7, this is 1*31 + 7 = 38.
        return Long.hashCode(this.total) + (this.mealPointPrices.hashCode() * 31);
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("MealPointInfo(mealPointPrices=");
        builder.append(this.mealPointPrices);
        builder.append(", total=");
        builder.append(this.total);
        builder.append(')');
        return builder.toString();
    }

    /**
     * Takes the total before the list, the reverse of the field order.
     */
    public MealPointSummary(long j, List<MealPointPriceCopy> arrayList) {
        this.mealPointPrices = arrayList;
        this.total = j;
    }
}
