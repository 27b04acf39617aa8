// Not built: Ktor client's response internals (saved response, response pipeline phases, charset decoding) under app names; nothing in the app uses them; see README "Left out".
package app.http;

import app.ui6.ContentHelpers;

import java.nio.charset.CharsetDecoder;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DecodeContinuation extends ContinuationImpl {
    public CharsetDecoder decoder;
    public Object data;
    public int state;

    public DecodeContinuation(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.data = result;
        // Setting the sign bit marks a resumption, so decodeSource continues from the saved state
        // rather than starting over.
        this.state |= Integer.MIN_VALUE;
        return ContentHelpers.decodeSource(null, null, this);
    }
}
