/*
 * Serves as Apollo Query.Data and wraps a list of RestaurantPaymentMethod entries. equals and
 * hashCode come entirely from that list.
 */
package app.order3;

import java.util.ArrayList;
import java.util.List;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.Query;

public final class PaymentMethodsData implements Query.Data {

    public final List<RestaurantPaymentMethod> restaurantPaymentMethods;

    public PaymentMethodsData(List<RestaurantPaymentMethod> restaurantPaymentMethods) {
        this.restaurantPaymentMethods = restaurantPaymentMethods;
    }

    public final boolean equals(Object o) {
        if (this != o) {
            // The other object must be the same class with a list equal element by element. null
            // or another type gives false.
            if (o instanceof PaymentMethodsData && this.restaurantPaymentMethods.equals(((PaymentMethodsData) o).restaurantPaymentMethods)) {
                return true;
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.restaurantPaymentMethods.hashCode();
    }

    public final String toString() {
        // toString prints the key as restaurantPaymentMethodsUIV1, not as the Java field name.
        return BuilderHelpers.concatListString("Data(restaurantPaymentMethodsUIV1=", ")", this.restaurantPaymentMethods);
    }
}
