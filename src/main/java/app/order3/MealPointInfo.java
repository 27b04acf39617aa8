/*
 * Has the same shape as MealPointDetail but with MealPointPrice elements: a price list, a price
 * string and a long total, offered through MealPointProvider, MealPointTotalProvider and
 * TotalProvider.
 */
package app.order3;

import java.util.ArrayList;
import java.util.List;

import app.model3.MealPointProvider;
import app.model3.MealPointTotalProvider;
import app.model3.TotalProvider;

public final class MealPointInfo implements MealPointProvider, MealPointTotalProvider, TotalProvider {
    public final List<MealPointPrice> mealPointPrices;
    public final String price;
    public final long total;

    public final long getTotal() {
        return this.total;
    }

    public final List<MealPointPrice> getMealPointPrices() {
        return this.mealPointPrices;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            // The instanceof check means a MealPointDetail with identical contents is never equal
            // to this object.
            return (obj instanceof MealPointInfo) && this.mealPointPrices.equals(((MealPointInfo) obj).mealPointPrices) && this.price.equals(((MealPointInfo) obj).price) && this.total == ((MealPointInfo) obj).total;
        }
        return true;
    }

    public final int hashCode() {
        // The hash is (mealPointPrices*31 + price)*31 + Long.hashCode(total). For a non-negative
        // total below 2^31 the last term is the total itself, so a total of 120 adds 120.
        return Long.hashCode(this.total) + ((this.price.hashCode() + (this.mealPointPrices.hashCode() * 31)) * 31);
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("MealPointInfo(mealPointPrices=");
        builder.append(this.mealPointPrices);
        builder.append(", price=");
        builder.append(this.price);
        builder.append(", total=");
        builder.append(this.total);
        builder.append(')');
        return builder.toString();
    }

    public MealPointInfo(List<MealPointPrice> mealPointPrices, String price, long total) {
        this.mealPointPrices = mealPointPrices;
        this.price = price;
        this.total = total;
    }
}
