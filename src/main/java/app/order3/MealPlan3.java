/*
 * Describes a meal plan with an id, a Meal, a name and a list of OpenTime5 entries, exposing id
 * and name through MealPlanInfo. equals matches all four fields, comparing meal by reference.
 * hashCode folds id, meal and name through helpers with multiplier 31, then adds the openTime
 * list's hash without scaling.
 */
package app.order3;

import api.input.Meal;
import java.util.List;
import app.model3.MealPlanInfo;
import app.ui6.HashUtils;
import java.util.ArrayList;

public final class MealPlan3 implements MealPlanInfo {

    public final String id;
    public final Meal meal;
    public final String name;
    public final List<OpenTime5> openTime;

    public MealPlan3(String id, Meal meal, String name, List<OpenTime5> openTime) {
        this.id = id;
        this.meal = meal;
        this.name = name;
        this.openTime = openTime;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof MealPlan3) {
                MealPlan3 mealPlan = (MealPlan3) obj;
                // meal uses ==, while the strings and openTime use equals. The order of openTime
                // entries therefore matters.
                if (this.id.equals(mealPlan.id) && this.meal == mealPlan.meal && this.name.equals(mealPlan.name) && this.openTime.equals(mealPlan.openTime)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final String getId() {
        return this.id;
    }

    @Override
    public final String getName() {
        return this.name;
    }

    public final int hashCode() {
        return this.openTime.hashCode() + 
               HashUtils.combineString(
                    BuilderHelpers.hashObject(this.meal, this.id.hashCode() * 31, 31),
                    31,
                    this.name);
    }

    public final String toString() {
        // Uses plain string concatenation, so a null field prints as null instead of throwing.
        return "MealPlan(id=" + this.id + ", meal=" + this.meal + ", name=" + this.name + ", openTime=" + this.openTime + ")";
    }
}
