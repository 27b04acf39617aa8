// Not built: a continuation of Ktor's Logging plugin under an app package; the app uses the real Ktor, and nothing builds it.
package logging;

import app.http.plugin.CallDetails;
import io.ktor.utils.io.ByteReadChannel;
import io.ktor.utils.io.ByteWriteChannel;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.nio.charset.Charset;

/**
 * Keeps readMultipart's content type, buffer, charset, length, offset, remaining count and both
 * channels alive between suspensions.
 */
public final class MultipartContinuation extends ContinuationImpl {
    public CallDetails contentType;
    public byte[] bytes;
    public Charset charset;
    /**
     * A boxed Long, so it can be null.
     */
    public Long contentLength;
    public int offset;
    public int remaining;
    public ByteReadChannel input;
    public ByteWriteChannel output;
    public Object result;
    public int state;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // ORing in the sign bit flags a resume without touching the lower bits.
        this.state |= Integer.MIN_VALUE;
        return PreferencesUtils.readMultipart(null, null, null, null, null, this);
    }

    public MultipartContinuation(Continuation completion) {
        super(completion);
    }
}
