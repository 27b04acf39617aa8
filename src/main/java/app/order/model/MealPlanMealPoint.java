/*
 * Meal-plan point summary holding per-plan balances, whether the feature is enabled, whether any
 * plan balance is enough, and a further list. All four fields take part in equality and hashing.
 */
package app.order.model;

import java.util.List;

import app.checkout.api.HashCombiner;

/**
 * mealPlanMealPointList is typed Object but is set only from a List argument; balanceList is the
 * typed list its getter returns.
 */
public final class MealPlanMealPoint {
    public final List<MealPointBalance> balanceList;
    public final boolean isAnyMealPlanBalanceEnough;
    public final boolean isEnable;
    public final Object mealPlanMealPointList;

    public MealPlanMealPoint(List balanceList, boolean isEnable, boolean isAnyMealPlanBalanceEnough, List mealPlanMealPointList) {
        this.balanceList = balanceList;
        this.isEnable = isEnable;
        this.isAnyMealPlanBalanceEnough = isAnyMealPlanBalanceEnough;
        this.mealPlanMealPointList = mealPlanMealPointList;
    }

    /**
     * Returns the stored list itself, so changes a caller makes through it show up in this object
     * and in its equals and hashCode.
     */
    public final List getBalanceList() {
        return (List) this.balanceList;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MealPlanMealPoint)) {
            return false;
        }
        MealPlanMealPoint mealPlanMealPoint = (MealPlanMealPoint) obj;
        // The lists compare by List equality, so item order matters. Both lists must be non-null.
        return this.balanceList.equals(mealPlanMealPoint.balanceList) && this.isEnable == mealPlanMealPoint.isEnable && this.isAnyMealPlanBalanceEnough == mealPlanMealPoint.isAnyMealPlanBalanceEnough && this.mealPlanMealPointList.equals(mealPlanMealPoint.mealPlanMealPointList);
    }

    @Override
    public final int hashCode() {
        // Starts from the balanceList hash times 31, folds in isEnable and then
        // isAnyMealPlanBalanceEnough with factor 31, and adds the mealPlanMealPointList hash last.
        return this.mealPlanMealPointList.hashCode() + HashCombiner.hashWithFlag(HashCombiner.hashWithFlag(this.balanceList.hashCode() * 31, 31, this.isEnable), 31, this.isAnyMealPlanBalanceEnough);
    }

    @Override
    public final String toString() {
        return "MealPlanMealPoint(balanceList=" + this.balanceList + ", isEnable=" + this.isEnable + ", isAnyMealPlanBalanceEnough=" + this.isAnyMealPlanBalanceEnough
                + ", mealPlanMealPointList=" + this.mealPlanMealPointList + ")";
    }
}
