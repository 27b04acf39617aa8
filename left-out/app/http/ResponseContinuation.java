// Not built: a continuation of Ktor's OkHttp engine (the call's execute/fetchResponse over okhttp3.Call and Ktor's response, left-out/app/http/HttpResponseBase) merged by R8 into app.dialog.DialogCallback; nothing in the app builds it; see README "Left out".
package app.http;

import okhttp3.Call;

import app.dialog.DialogCallback;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Saves the locals of fetchResponse (index, count, call, response) across suspension.
 */
public final class ResponseContinuation extends ContinuationImpl {
    public int index;
    public HttpResponseBase response;
    public int count;
    public Object data;
    public int state;
    public final DialogCallback owner;
    public Call call;

    public ResponseContinuation(DialogCallback owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.data = result;
        // The sign bit marks resumption so fetchResponse restores these fields instead of
        // restarting.
        this.state |= Integer.MIN_VALUE;
        return this.owner.fetchResponse(this);
    }
}
