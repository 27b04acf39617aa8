/*
 * Value object around a raw list of meal point prices, with equality, hash and text form all taken
 * from that list.
 */
package api.input;

import java.util.List;

public final class MealPointInfoInput {
    public final List mealPointPrices;

    public MealPointInfoInput(List mealPointPrices) {
        this.mealPointPrices = mealPointPrices;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj instanceof MealPointInfoInput) {
            MealPointInfoInput other = (MealPointInfoInput) obj;
            // List.equals compares element by element in order, so the same prices in another
            // order are unequal.
            return mealPointPrices.equals(other.mealPointPrices);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return mealPointPrices.hashCode();
    }

    @Override
    public String toString() {
        return "MealPointInfoV1Input(" +
                "mealPointPrices=" + mealPointPrices +
                ")";
    }
}
