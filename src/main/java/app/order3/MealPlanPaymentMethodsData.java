/*
 * Carries the list of MealPlanPaymentMethodsUi entries as the response data of an Apollo GraphQL
 * query, marked by Query.Data, with equality and hash delegated wholly to that list.
 */
package app.order3;

import java.util.ArrayList;
import java.util.List;
import com.apollographql.apollo.api.Query;

public final class MealPlanPaymentMethodsData implements Query.Data {
    public final List<MealPlanPaymentMethodsUi> mealPlanPaymentMethods;

    public MealPlanPaymentMethodsData(List<MealPlanPaymentMethodsUi> mealPlanPaymentMethods) {
        this.mealPlanPaymentMethods = mealPlanPaymentMethods;
    }

    public final boolean equals(java.lang.Object obj) {
        if (this != obj) {
            return (obj instanceof MealPlanPaymentMethodsData) && this.mealPlanPaymentMethods.equals(((MealPlanPaymentMethodsData) obj).mealPlanPaymentMethods);
        }
        return true;
    }

    public final int hashCode() {
        // Equals the list's own hash, so two payloads with equal lists hash alike.
        return this.mealPlanPaymentMethods.hashCode();
    }

    public final String toString() {
        // The printed field name is mealPlanPaymentMethodsUIV1, not the Java field name.
        return BuilderHelpers.concatListString("Data(mealPlanPaymentMethodsUIV1=", ")", this.mealPlanPaymentMethods);
    }
}
