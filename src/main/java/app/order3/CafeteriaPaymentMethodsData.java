/*
 * Wraps the payment method list of an Apollo GraphQL query as that query's Query.Data result.
 * Equality and hash come from the list, so element order counts, and the list must be non-null
 * because equals and hashCode call it directly.
 */
package app.order3;

import java.util.ArrayList;
import java.util.List;
import com.apollographql.apollo.api.Query;

public final class CafeteriaPaymentMethodsData implements Query.Data {
    public final List<CafeteriaPaymentMethodsUIV1> paymentMethods;

    public CafeteriaPaymentMethodsData(final List<CafeteriaPaymentMethodsUIV1> paymentMethods) {
        this.paymentMethods = paymentMethods;
    }

    @Override
    public boolean equals(final Object other) {
        if (this != other) {
            if (other instanceof CafeteriaPaymentMethodsData) {
                CafeteriaPaymentMethodsData otherData = (CafeteriaPaymentMethodsData)other;
                if (this.paymentMethods.equals(otherData.paymentMethods)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // By List.hashCode rules an empty list hashes to 1.
        return this.paymentMethods.hashCode();
    }

    @Override
    public final String toString() {
        // The label names the field cafeteriaPaymentMethodsUIV1, not paymentMethods.
        return BuilderHelpers.concatListString("Data(cafeteriaPaymentMethodsUIV1=", ")", this.paymentMethods);
    }
}
