/*
 * Value object carrying a present meal plan id payload, and comparing, hashing and printing
 * through that single field.
 */
package api.input;

import com.apollographql.apollo.api.Optional;

public final class MealPlanPaymentMethodsInput {
    public final Optional.Present mealPlanIds;

    public MealPlanPaymentMethodsInput(Optional.Present mealPlanIds) {
        this.mealPlanIds = mealPlanIds;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj instanceof MealPlanPaymentMethodsInput) {
            MealPlanPaymentMethodsInput other = (MealPlanPaymentMethodsInput) obj;
            // Equality and the hash both come only from mealPlanIds, so two inputs with equal
            // payloads behave as the same map key.
            return mealPlanIds.equals(other.mealPlanIds);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return mealPlanIds.hashCode();
    }

    @Override
    public String toString() {
        return "MealPlanPaymentMethodsV1Input(" +
                "mealPlanIds=" + mealPlanIds +
                ")";
    }
}
