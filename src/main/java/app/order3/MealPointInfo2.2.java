package app.order3;

import app.model3.MealPointProvider;
import app.model3.MealPointTotalProvider;
import app.model3.TotalProvider;
import app.checkout.api.HashCombiner;
import app.ui6.HashUtils;
import java.util.ArrayList;
import java.util.List;

/**
 * Carries both a list of meal point prices and a separate price string, and neither may be null.
 */
public final class MealPointInfo2 implements MealPointProvider, MealPointTotalProvider, TotalProvider {
    public final ArrayList mealPointPrices;

    public final String price;
    public final long total;

    public MealPointInfo2(ArrayList mealPointPrices, String price, long total) {
        this.mealPointPrices = mealPointPrices;
        this.price = price;
        this.total = total;
    }

    public long getTotal() {
        return this.total;
    }

    /**
     * Answers with mealPointPrices; the price string is reachable only through its field.
     */
    public List getPrice() {
        return this.mealPointPrices;
    }

    /** TotalProvider's price list. */
    public List getMealPointPrices() {
        return this.mealPointPrices;
    }

    public final boolean equals(java.lang.Object obj) {
        if (this != obj) {
            if (!(obj instanceof MealPointInfo2)) {
                return false;
            }
            MealPointInfo2 mealPointInfo2 = (MealPointInfo2) obj;
            if (!this.mealPointPrices.equals(mealPointInfo2.mealPointPrices)) {
                return false;
            }
            if (!this.price.equals(mealPointInfo2.price)) {
                return false;
            }
            return this.total == mealPointInfo2.total;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Long.hashCode folds the upper 32 bits of total into the lower, so totals beyond the int
        // range still affect the hash.
        return Long.hashCode(this.total) + HashUtils.combineString(this.mealPointPrices.hashCode() * 31, 31, this.price);
    }

    public String toString() {
        // Prints as MealPointInfo, the same label MealPointTotal uses.
        StringBuilder sb = new StringBuilder("MealPointInfo(mealPointPrices=");
        sb.append(this.mealPointPrices);
        sb.append(", price=");

        sb.append(this.price);
        sb.append(", total=");
        return HashCombiner.finishLong(this.total, ")", sb);
    }
}
