/*
 * One meal plan with an id, a name, a Meal value and its OpenTime windows, and the windows are
 * exposed through OpenTimeProvider. equals compares id, name and openTime with equals but compares
 * meal with ==, so two plans match only when they refer to the identical Meal instance.
 */
package app.order3;

import java.util.ArrayList;
import java.util.List;

import api.input.Meal;
import app.model3.OpenTimeProvider;

public final class MealPlan implements OpenTimeProvider {
    public final String id;
    public final Meal meal;
    public final String name;
    public final List<OpenTime> openTime;

    @Override
    public final List<OpenTime> getOpenTime() {
        return this.openTime;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof MealPlan) && this.id.equals(((MealPlan) obj).id) && this.meal == ((MealPlan) obj).meal && this.name.equals(((MealPlan) obj).name) && this.openTime.equals(((MealPlan) obj).openTime);
        }
        return true;
    }

    public final int hashCode() {
        // The hash evaluates as (((id*31 + meal)*31 + name)*31 + openTime), following the field
        // order.
        return this.openTime.hashCode() + ((this.name.hashCode() + ((this.meal.hashCode() + (this.id.hashCode() * 31)) * 31)) * 31);
    }

    public final String toString() {
        return "MealPlan(id=" + this.id + ", meal=" + this.meal + ", name=" + this.name + ", openTime=" + this.openTime + ')';
    }

    /**
     * The arguments follow field order and are stored without copying.
     */
    public MealPlan(String id, Meal meal, String name, List<OpenTime> openTime) {
        this.id = id;
        this.meal = meal;
        this.name = name;
        this.openTime = openTime;
    }
}
