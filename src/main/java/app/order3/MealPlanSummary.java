/*
 * Immutable meal-plan summary with an id, a Meal value, a name and an OpenTime11 list. It exposes
 * id and name through MealPlanInfo, while meal and openTime are reachable only through the public
 * fields. Equality and hashing cover all four fields.
 */
package app.order3;

import api.input.Meal;
import app.model3.MealPlanInfo;
import java.util.ArrayList;
import java.util.List;

public final class MealPlanSummary implements MealPlanInfo {
    public final String id;
    public final Meal meal;
    public final String name;
    public final List<OpenTime11> openTime;

    public MealPlanSummary(String id, Meal meal, String name, List<OpenTime11> openTime) {
        // The given list is stored as is, so later edits to it change this summary's equality and
        // hash.
        this.id = id;
        this.meal = meal;
        this.name = name;
        this.openTime = openTime;
    }

    @Override
    public String getId() {
        return this.id;
    }

    @Override
    public String getName() {
        return this.name;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof MealPlanSummary)) return false;
        MealPlanSummary that = (MealPlanSummary) other;
        if (!this.id.equals(that.id)) return false;
        // Compared by reference, so two summaries are equal here only if both hold the same Meal
        // instance.
        if (this.meal != that.meal) return false;
        if (!this.name.equals(that.name)) return false;
        return this.openTime.equals(that.openTime);
    }

    public int hashCode() {
        int result = this.id.hashCode();
        result *= 31;
        result += this.meal.hashCode();
        result *= 31;
        result += this.name.hashCode();
        result *= 31;
        return result + this.openTime.hashCode();
    }

    public String toString() {
        // Prints as MealPlan(...), the same label MealPlan5 uses.
        return "MealPlan(id=" + this.id + ", meal=" + this.meal + ", name=" + this.name + ", openTime=" + this.openTime + ")";
    }
}
