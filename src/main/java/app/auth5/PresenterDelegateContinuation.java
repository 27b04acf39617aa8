/*
 * Holds the suspended state of BindPresenter.refreshSession. On resume it saves the incoming
 * value, sets label's sign bit and calls refreshSession again with this continuation.
 */
package app.auth5;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.session.AuthRepository;

public final class PresenterDelegateContinuation extends ContinuationImpl {
    public AuthRepository L$0;

    public int label;
    public final BindPresenter presenter;
    public Object result;

    public PresenterDelegateContinuation(BindPresenter bindPresenter, ContinuationImpl continuation) {
        super(continuation);
        this.presenter = bindPresenter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The OR sets only the top bit of label and leaves its lower bits unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.presenter.refreshSession(this);
    }
}
