/*
 * Has the same structure as MealPlan, but its openTime list holds OpenTime2. Equality matches id,
 * name and openTime through equals and meal by ==. It never equals a MealPlan, because equals
 * checks for MealPlanDetail.
 */
package app.order3;

import java.util.ArrayList;
import java.util.List;

import api.input.Meal;
import app.model3.OpenTimeProvider;

public final class MealPlanDetail implements OpenTimeProvider {
    public final String id;
    public final Meal meal;
    public final String name;
    public final List<OpenTime2> openTime;

    @Override
    public final List<OpenTime2> getOpenTime() {
        return this.openTime;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof MealPlanDetail) && this.id.equals(((MealPlanDetail) obj).id) && this.meal == ((MealPlanDetail) obj).meal && this.name.equals(((MealPlanDetail) obj).name) && this.openTime.equals(((MealPlanDetail) obj).openTime);
        }
        return true;
    }

    public final int hashCode() {
        // The hash is (((id*31 + meal)*31 + name)*31 + openTime), the same formula as MealPlan, so
        // equal field values give the same hash in both types.
        return this.openTime.hashCode() + ((this.name.hashCode() + ((this.meal.hashCode() + (this.id.hashCode() * 31)) * 31)) * 31);
    }

    public final String toString() {
        return "MealPlan(id=" + this.id + ", meal=" + this.meal + ", name=" + this.name + ", openTime=" + this.openTime + ')';
    }

    public MealPlanDetail(String id, Meal meal, String name, List<OpenTime2> openTime) {
        this.id = id;
        this.meal = meal;
        this.name = name;
        this.openTime = openTime;
    }
}
