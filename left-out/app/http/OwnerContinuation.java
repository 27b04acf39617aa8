// Not built: a continuation of Ktor's OkHttp engine (the call's execute/fetchResponse over okhttp3.Call and Ktor's response, left-out/app/http/HttpResponseBase) merged by R8 into app.dialog.DialogCallback; nothing in the app builds it; see README "Left out".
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
