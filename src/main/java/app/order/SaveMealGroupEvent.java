/*
 * Meal-group event carrying one isNew flag, with value equality. Two instances with the same flag
 * are equal and share Boolean.hashCode, so they match each other in map or set lookups. toString
 * goes through BuilderHelpers.concatBooleanString with a class-name prefix and a closing
 * parenthesis.
 */
package app.order;

import app.order3.BuilderHelpers;

public final class SaveMealGroupEvent implements MealGroupEvent {
    public final boolean isNew;

    public SaveMealGroupEvent(boolean isNew) {
        this.isNew = isNew;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof SaveMealGroupEvent && this.isNew == ((SaveMealGroupEvent) obj).isNew;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.isNew);
    }

    @Override
    public final String toString() {
        return BuilderHelpers.concatBooleanString("SaveMealGroupEvent(isNew=", ")", this.isNew);
    }
}
