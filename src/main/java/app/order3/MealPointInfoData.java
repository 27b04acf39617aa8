/*
 * Holds a list of meal point prices with a total and exposes both through MealPointPricesProvider.
 * The list and the total must both match for two instances to be equal.
 */
package app.order3;

import java.util.ArrayList;
import java.util.List;

import app.model3.MealPointPricesProvider;

public final class MealPointInfoData implements MealPointPricesProvider {
    public final List<MealPointPrice14> mealPointPrices;
    public final long total;

    public MealPointInfoData(long j, List<MealPointPrice14> arrayList) {
        this.mealPointPrices = arrayList;
        this.total = j;
    }

    public final long getTotal() {
        return this.total;
    }

    public final List<MealPointPrice14> getMealPointPrices() {
        return this.mealPointPrices;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MealPointInfoData)) {
            return false;
        }
        MealPointInfoData mealPointInfoData = (MealPointInfoData) obj;
        return this.mealPointPrices.equals(mealPointInfoData.mealPointPrices) && this.total == mealPointInfoData.total;
    }

    public final int hashCode() {
        // Long.hashCode folds the high and low 32 bits together, so a total of 5 hashes to 5. With
        // a list hash of 2, the result is 5 + 62 = 67.
        return Long.hashCode(this.total) + (this.mealPointPrices.hashCode() * 31);
    }

    public final String toString() {
        return "MealPointInfo(mealPointPrices=" + this.mealPointPrices + ", total=" + this.total + ")";
    }
}
