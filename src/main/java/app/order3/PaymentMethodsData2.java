/*
 * Apollo Query.Data wrapper around a list of PaymentMethodUi entries; the list decides equality,
 * hash and printed form.
 */
package app.order3;

import java.util.ArrayList;
import java.util.List;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.Query;

public final class PaymentMethodsData2 implements Query.Data {

    public final List<PaymentMethodUi> paymentMethodsUIV1;

    public PaymentMethodsData2(List<PaymentMethodUi> paymentMethodsUIV1) {
        this.paymentMethodsUIV1 = paymentMethodsUIV1;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PaymentMethodsData2)) {
            return false;
        }
        return this.paymentMethodsUIV1.equals(((PaymentMethodsData2) obj).paymentMethodsUIV1);
    }

    public int hashCode() {
        // An empty list hashes to 1 under the List contract, so a wrapper around an empty list
        // hashes to 1.
        return this.paymentMethodsUIV1.hashCode();
    }

    public String toString() {
        List<PaymentMethodUi> list = this.paymentMethodsUIV1;
        // Printed with the generic Data( label and the field name paymentMethodsUIV1.
        StringBuilder sb = new StringBuilder("Data(paymentMethodsUIV1=");
        sb.append(list);
        sb.append(')');
        return sb.toString();
    }
}
