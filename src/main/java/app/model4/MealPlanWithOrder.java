/*
 * Groups, for one date, lists of cafeteria orders, meal cards and takeaway orders together with
 * the isRestaurantAvailable flag. Equality needs all five fields to match, with each list compared
 * element by element in order. The hash and the text form cover the same five fields, so a new
 * field must be added to all three methods.
 */
package app.model4;

import app.checkout.api.HashCombiner;
import app.dispatch.StringUtils;
import app.ui6.HashUtils;
import app.order3.BuilderHelpers;
import java.util.ArrayList;

public final class MealPlanWithOrder {
    public final ArrayList<CafeteriaOrderList> cafeteriaOrderList;
    public final String date;
    public final boolean isRestaurantAvailable;
    public final ArrayList<MealCardList> mealCardList;
    public final ArrayList<TakeawayOrderList> takeawayOrderList;

    public MealPlanWithOrder(ArrayList cafeteriaOrderList, String date, boolean isRestaurantAvailable, ArrayList mealCardList, ArrayList takeawayOrderList) {
        this.cafeteriaOrderList = cafeteriaOrderList;
        this.date = date;
        this.isRestaurantAvailable = isRestaurantAvailable;
        this.mealCardList = mealCardList;
        this.takeawayOrderList = takeawayOrderList;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MealPlanWithOrder)) {
            return false;
        }
        MealPlanWithOrder mealPlanWithOrder = (MealPlanWithOrder) obj;
        // The String and list fields are dereferenced, so a null in any of them throws
        // NullPointerException.
        if (!this.cafeteriaOrderList.equals(mealPlanWithOrder.cafeteriaOrderList) || !this.date.equals(mealPlanWithOrder.date) || this.isRestaurantAvailable != mealPlanWithOrder.isRestaurantAvailable || !this.mealCardList.equals(mealPlanWithOrder.mealCardList) || !this.takeawayOrderList.equals(mealPlanWithOrder.takeawayOrderList)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The cafeteriaOrderList hash times 31 starts the chain, and the date and the flag follow.
        // mealCardList is folded in by BuilderHelpers.hashObject, which takes the value first and
        // the running hash second, and takeawayOrderList's hash is added last.
        return this.takeawayOrderList.hashCode() + BuilderHelpers.hashObject(this.mealCardList, HashCombiner.hashWithFlag(HashUtils.combineString(this.cafeteriaOrderList.hashCode() * 31, 31, this.date), 31, this.isRestaurantAvailable), 31);
    }

    public final String toString() {
        StringBuilder builder = StringUtils.startBuilderWithValue("MealPlanWithOrder(cafeteriaOrderList=", ", date=", this.date, ", isRestaurantAvailable=", this.cafeteriaOrderList);
        // From here the remaining fields are appended in declaration order, each after its label.
        builder.append(this.isRestaurantAvailable);
        builder.append(", mealCardList=");
        builder.append(this.mealCardList);
        builder.append(", takeawayOrderList=");
        builder.append(this.takeawayOrderList);
        builder.append(")");
        return builder.toString();
    }
}
