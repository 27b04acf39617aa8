package app.http;

import app.dialog.DialogCallback;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OwnerContinuation extends ContinuationImpl {
    public Object value;
    public final DialogCallback owner;
    public int state;

    public OwnerContinuation(DialogCallback owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.value = result;
        // The sign bit flags a resume; execute is re-entered with a null argument and continues
        // from saved state.
        this.state |= Integer.MIN_VALUE;
        return this.owner.execute(null, this);
    }
}
