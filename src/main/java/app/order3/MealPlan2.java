/*
 * Immutable meal plan made of an id, a Meal, a name and opening hours. getId and getName serve
 * MealPlanInfo, while meal and openTime are read only through the public fields.
 */
package app.order3;

import api.input.Meal;
import java.util.List;
import app.model3.MealPlanInfo;
import app.ui6.HashUtils;
import java.util.ArrayList;

public final class MealPlan2 implements MealPlanInfo {
    public final String id;
    public final Meal meal;
    public final String name;
    public final List<BusinessHours> openTime;

    public MealPlan2(String id, Meal meal, String name, List<BusinessHours> openTime) {
        this.id = id;
        this.meal = meal;
        this.name = name;
        this.openTime = openTime;
    }

    @Override // app.model3.MealPlanInfo
    public final String getId() {
        return this.id;
    }

    @Override // app.model3.MealPlanInfo
    public final String getName() {
        return this.name;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof MealPlan2)) {
                return false;
            }
            MealPlan2 other = (MealPlan2) obj;
            // meal is compared by reference identity with !=, so two plans match only if they hold
            // the same Meal object. The other fields use equals and must be non-null.
            if (!this.id.equals(other.id) || this.meal != other.meal || !this.name.equals(other.name) || !this.openTime.equals(other.openTime)) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        // Starts from id's hash times 31, mixes in meal through BuilderHelpers.hashObject and name
        // through HashUtils.combineString, then adds the openTime list hash last.
        return this.openTime.hashCode() + HashUtils.combineString(BuilderHelpers.hashObject(this.meal, this.id.hashCode() * 31, 31), 31, this.name);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("MealPlan(id=");
        sb.append(this.id);
        sb.append(", meal=");
        sb.append(this.meal);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", openTime=");
        sb.append(this.openTime);
        sb.append(")");
        return sb.toString();
    }
}
