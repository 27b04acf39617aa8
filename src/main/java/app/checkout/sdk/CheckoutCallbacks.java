/*
 * Declares the entry points for each checkout step: authentication, payment, payment verification,
 * payment with a PIN and quick pay. It also declares a checkout dialog and a result hook. Every
 * start method takes the same router, reference, authentication and payload arguments. Results
 * come back through the Kotlin function arguments, not through return values.
 */
package app.checkout.sdk;

import app.network2.RequestType;
import app.payment4.CheckoutRouter;

import app.checkout.config.ClientConfig;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import android.content.Context;

import com.lorrara.checkout.sdk.RequestAuthentication;

public interface CheckoutCallbacks {
    public void onCheckoutResult(RequestType requestType);

    public void showCheckoutDialog(Context context, ClientConfig config);

    public void startAuthentication(CheckoutRouter router, String reference, RequestAuthentication authentication, String payload, Function0<Unit> callback);

    /**
     * Each of the three outcome callbacks receives an Integer and a String; which one is invoked
     * is left to the implementation.
     */
    public void startPayment(CheckoutRouter router, String reference, RequestAuthentication authentication, String payload, Function2<? super Integer, ? super String, Unit> onSuccess, Function2<? super Integer, ? super String, Unit> onFailure, Function2<? super Integer, ? super String, Unit> onCancel);

    public void startPaymentVerification(CheckoutRouter router, String reference, RequestAuthentication authentication, String payload, Function2<? super Integer, ? super String, Unit> onSuccess, Function2<? super Integer, ? super String, Unit> onFailure, Function2<? super Integer, ? super String, Unit> onCancel);

    /**
     * Same shape as startPayment, with the PIN placed just before the three callbacks.
     */
    public void startPaymentWithPin(CheckoutRouter router, String reference, RequestAuthentication authentication, String payload, String pin, Function2<? super Integer, ? super String, Unit> onSuccess, Function2<? super Integer, ? super String, Unit> onFailure, Function2<? super Integer, ? super String, Unit> onCancel);

    /**
     * Quick pay reports every outcome through one callback instead of separate success, failure
     * and cancel ones.
     */
    public void startQuickPay(CheckoutRouter router, String reference, RequestAuthentication authentication, String payload, Function2<? super Integer, ? super String, Unit> callback);
}
