/*
 * Meal-point pricing detail made of a list of MealPointPrice2 entries, a price string and a long
 * total, surfaced through the three provider interfaces it implements. equals needs all three
 * fields equal and compares total with ==, and hashCode folds them in field order.
 */
package app.order3;

import java.util.ArrayList;
import java.util.List;

import app.model3.MealPointProvider;
import app.model3.MealPointTotalProvider;
import app.model3.TotalProvider;

public final class MealPointDetail implements MealPointProvider, MealPointTotalProvider, TotalProvider {
    public final List<MealPointPrice2> mealPointPrices;
    /**
     * price is a String held apart from total, and nothing here derives one from the other.
     */
    public final String price;
    public final long total;

    public final long getTotal() {
        return this.total;
    }

    public final List<MealPointPrice2> getMealPointPrices() {
        return this.mealPointPrices;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof MealPointDetail) && this.mealPointPrices.equals(((MealPointDetail) obj).mealPointPrices) && this.price.equals(((MealPointDetail) obj).price) && this.total == ((MealPointDetail) obj).total;
        }
        return true;
    }

    public final int hashCode() {
        // This evaluates as (mealPointPrices*31 + price)*31 + Long.hashCode(total). Long.hashCode
        // XORs the high and low 32 bits, so a total of 5 contributes 5 and a total of 2^32
        // contributes 1.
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

    public MealPointDetail(List<MealPointPrice2> mealPointPrices, String price, long total) {
        this.mealPointPrices = mealPointPrices;
        this.price = price;
        this.total = total;
    }
}
