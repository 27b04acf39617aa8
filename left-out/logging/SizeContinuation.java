// Not built: a continuation of Ktor's Logging plugin under an app package; the app uses the real Ktor, and nothing builds it.
package logging;

import app.http.HttpResponseBase;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.nio.charset.Charset;
import java.util.List;

/**
 * Keeps measureSize's body, lists, charset and position across suspension. length is a boxed Long
 * that can be null, unlike the primitive position.
 */
public final class SizeContinuation extends ContinuationImpl {
    public HttpResponseBase body;
    public List values;
    public Long length;
    public Charset charset;
    public List items;
    public long position;

    public Object result;
    public int state;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit to mark a resume and keeps the lower bits.
        this.state |= Integer.MIN_VALUE;
        return PreferencesUtils.measureSize(null,
                null, null, null, this);
    }

    public SizeContinuation(Continuation completion) {
        super(completion);
    }
}
