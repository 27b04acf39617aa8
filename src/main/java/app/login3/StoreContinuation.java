/*
 * Continuation frame for UiStateHandler.handleResult. It keeps the resumed value, the state label
 * and a ClientMemberAccount slot, and on resume it calls handleResult again with a null argument
 * and itself.
 */
package app.login3;

import app.checkout.lambda.UiStateHandler;
import app.order.model.ClientMemberAccount;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StoreContinuation extends ContinuationImpl {
    public Object value;
    public int label;
    public final UiStateHandler owner;
    public ClientMemberAccount store;

    public StoreContinuation(UiStateHandler uiStateHandler, Continuation continuation) {
        super(continuation);
        this.owner = uiStateHandler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        // Setting the sign bit on label is the only change made before control returns to
        // handleResult, and store is left untouched.
        this.label |= Integer.MIN_VALUE;
        UiStateHandler uiStateHandler = this.owner;
        return uiStateHandler.handleResult(null, this);
    }
}
