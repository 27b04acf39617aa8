/*
 * Holds whether payment methods are displayed, whether the request succeeded, and the list of
 * PaymentMethodUi entries. Equality needs both flags and the list, in order, to match; the list
 * must be non-null.
 */
package app.order3;

import app.checkout.api.HashCombiner;
import java.util.List;
import java.util.ArrayList;

public final class PaymentMethodInfo {

    public final boolean     isDisplay;
    public final boolean     isSuccess;
    public final List<PaymentMethodUi>   methods;

    /**
     * Both flags come first; passing them swapped compiles silently, so check call sites by
     * position.
     */
    public PaymentMethodInfo(boolean isDisplay, boolean isSuccess, List<PaymentMethodUi> methods) {
        this.isDisplay  = isDisplay;
        this.isSuccess  = isSuccess;
        this.methods    = methods;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof PaymentMethodInfo) {
                PaymentMethodInfo that = (PaymentMethodInfo) other;
                return this.isDisplay == that.isDisplay &&
                       this.isSuccess == that.isSuccess &&
                       this.methods.equals(that.methods);
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // isDisplay seeds the hash, scaled by 31, before isSuccess is mixed in with multiplier 31.
        int result = HashCombiner.hashWithFlag(Boolean.hashCode(isDisplay) * 31, 31, isSuccess);
        // The list hash is added last without a further factor.
        return methods.hashCode() + result;
    }

    @Override
    public final String toString() {
        // Prints fields in declaration order, ending with ')'.
        return "PaymentMethodInfo(" +
               "isDisplay=" + isDisplay + ", " +
               "isSuccess=" + isSuccess + ", " +
               "methods="   + methods   + ')';
    }
}
