/*
 * Describes one meal card: two flags (last-day meal and restaurant available), a list of
 * MealPlanList entries and a MealType. equals requires all four to match and compares mealType by
 * reference. hashCode folds the four in the same order, so equal cards hash alike.
 */
package app.model4;

import app.checkout.api.HashCombiner;
import app.request.MealType;
import app.order3.BuilderHelpers;
import java.util.ArrayList;

public final class MealCardList {
    public final boolean isLastDayMeal;
    public final boolean isRestaurantAvailable;
    /**
     * Assigned from a raw ArrayList parameter, so element types are not checked when the card is
     * built. A wrong element type only shows up as a ClassCastException when an entry is read as
     * MealPlanList.
     */
    public final ArrayList<MealPlanList> mealPlanList;
    public final MealType mealType;

    public MealCardList(boolean isLastDayMeal, boolean isRestaurantAvailable, ArrayList mealPlanList, MealType mealType) {
        this.isLastDayMeal = isLastDayMeal;
        this.isRestaurantAvailable = isRestaurantAvailable;
        this.mealPlanList = mealPlanList;
        this.mealType = mealType;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MealCardList)) {
            return false;
        }
        MealCardList mealCardList = (MealCardList) obj;
        if (this.isLastDayMeal == mealCardList.isLastDayMeal && this.isRestaurantAvailable == mealCardList.isRestaurantAvailable && this.mealPlanList.equals(mealCardList.mealPlanList) && this.mealType == mealCardList.mealType) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Starts from isLastDayMeal (1231 or 1237) times 31, mixes in isRestaurantAvailable
        // through HashCombiner.hashWithFlag, then the plan list through BuilderHelpers.hashObject,
        // and adds mealType's hash last.
        return this.mealType.hashCode() + BuilderHelpers.hashObject(this.mealPlanList, HashCombiner.hashWithFlag(Boolean.hashCode(this.isLastDayMeal) * 31, 31, this.isRestaurantAvailable), 31);
    }

    @Override
    public final String toString() {
        return "MealCardList(isLastDayMeal=" + this.isLastDayMeal + ", isRestaurantAvailable=" + this.isRestaurantAvailable + ", mealPlanList=" + this.mealPlanList + ", mealType=" + this.mealType + ")";
    }
}
