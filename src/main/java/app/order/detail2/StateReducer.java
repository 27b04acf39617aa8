package app.order.detail2;

import app.model4.AllowClientMemberUnregisterData;
import app.model4.AllowUserUnregisterData;
import app.model4.GetMyPhoneCodeData;
import app.order.model.AllowDelete;
import kotlin.jvm.functions.Function1;

/**
 * Turns one response's data into the value its request's state holds; mode picks the request.
 * 20: the phone code was sent; 23 and 24: whether the client member or the user may be deleted,
 * with the check items that stand in the way; 6: an order's pickup item (a product line or a text), as the text its row joins.
 * T is the result type the Kotlin caller expects (a String transform, a state reducer).
 */
public final class StateReducer<T> implements Function1<Object, T> {
    public final int mode;

    public StateReducer(int mode) {
        this.mode = mode;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final T invoke(Object data) {
        return (T) reduce(data);
    }

    private Object reduce(Object data) {
        switch (this.mode) {
            case 6:
                // The order's product lines (UIOrderProduct), each as its name and count.
                if (data instanceof app.order.model.UIOrderProduct) {
                    app.order.model.UIOrderProduct product = (app.order.model.UIOrderProduct) data;
                    return product.getName() + " " + product.getCountText() + " ";
                }
                return String.valueOf(data);
            case 20:
                return ((GetMyPhoneCodeData) data).getGetMyPhoneCode().success;
            case 23: {
                AllowClientMemberUnregisterData memberData = (AllowClientMemberUnregisterData) data;
                return new AllowDelete(memberData.getAllowClientMemberUnregister().checkItems, memberData.getAllowClientMemberUnregister().allow);
            }
            case 24: {
                AllowUserUnregisterData userData = (AllowUserUnregisterData) data;
                return new AllowDelete(userData.getAllowUserUnregister().checkItems, userData.getAllowUserUnregister().allow);
            }
            default:
                throw new IllegalArgumentException("StateReducer mode " + this.mode);
        }
    }
}
