/*
 * Holds meal point prices, a price string and a long total, exposed through the MealPointProvider,
 * MealPointTotalProvider and TotalProvider interfaces. Equality compares all three fields, and the
 * hash folds them in the order prices, price, total. The list and price must be non-null because
 * equals and hashCode dereference them.
 */
package app.order3;

import app.checkout.api.HashCombiner;
import app.dispatch.StringUtils;
import app.model3.MealPointProvider;
import app.model3.MealPointTotalProvider;
import app.model3.TotalProvider;
import app.ui6.HashUtils;
import java.util.ArrayList;
import java.util.List;

public final class MealPointPriceInfo
        implements MealPointProvider, MealPointTotalProvider, TotalProvider {

    public final List<MealPointPrice4> mealPointPrices;
    public final String    price;
    public final long      total;

    public MealPointPriceInfo(
        final List<MealPointPrice4> mealPointPrices,
        final String price,
        final long total
    ) {
        this.mealPointPrices = mealPointPrices;
        this.price = price;
        this.total = total;
    }

    // --- Interface implementations ---
    public long total()           { return total; }
    /**
     * These accessors return the raw List type, so callers get no element type from them.
     */
    public List mealPointPrices() { return mealPointPrices; }
    /**
     * getTotal and getMealPointPrices return the same values as total and mealPointPrices.
     */
    public long getTotal()           { return total; }
    public List getMealPointPrices() { return mealPointPrices; }

    @Override
    public final boolean equals(final Object other) {
        if (this != other) {
            if (!(other instanceof MealPointPriceInfo)) return false;
            MealPointPriceInfo that = (MealPointPriceInfo) other;
            return this.mealPointPrices.equals(that.mealPointPrices)
                && this.price.equals(that.price)
                && this.total == that.total;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The list hash is scaled by 31 and price folded in with multiplier 31 before the total is
        // added unscaled.
        int result = HashUtils.combineString(mealPointPrices.hashCode() * 31, 31, price);
        // Long.hashCode XORs the high and low 32 bits, so a total of 5 adds exactly 5.
        return Long.hashCode(total) + result;
    }

    @Override
    public final String toString() {
        StringBuilder sb = StringUtils.startBuilderWithValue(
            "MealPointInfo(mealPointPrices=", ", price=", price, ", total=", mealPointPrices
        );
        // Hands total and the closing ')' to HashCombiner.finishLong to complete the text.
        return HashCombiner.finishLong(total, ")", sb);
    }
}
