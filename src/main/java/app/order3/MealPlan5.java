/*
 * Immutable meal plan with an id, a Meal value, a name and a list of OpenTime10 entries, compared
 * and hashed on all four in that order.
 */
package app.order3;

import api.input.Meal;
import java.util.List;
import java.util.ArrayList;

public final class MealPlan5 {
    public final String id;
    public final Meal meal;
    public final String name;
    public final List<OpenTime10> openTime;

    public MealPlan5(String id, Meal meal, String name, List<OpenTime10> openTime) {
        this.id = id;
        this.meal = meal;
        this.name = name;
        this.openTime = openTime;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof MealPlan5)) return false;
        MealPlan5 that = (MealPlan5) other;
        if (!this.id.equals(that.id)) return false;
        // meal is compared by reference, so two plans match only when they hold the very same Meal
        // instance.
        if (this.meal != that.meal) return false;
        if (!this.name.equals(that.name)) return false;
        return this.openTime.equals(that.openTime);
    }

    public int hashCode() {
        // With an empty openTime list (hash 1), the result is ((id*31+meal)*31+name)*31+1, where
        // each term is that field's hashCode.
        int result = this.id.hashCode();
        result *= 31;
        result += this.meal.hashCode();
        result *= 31;
        result += this.name.hashCode();
        result *= 31;
        return result + this.openTime.hashCode();
    }

    public String toString() {
        return "MealPlan(id=" + this.id + ", meal=" + this.meal + ", name=" + this.name + ", openTime=" + this.openTime + ")";
    }
}
