// Not built: a continuation of Ktor's Logging plugin under an app package; the app uses the real Ktor, and nothing builds it.
package logging;

import content.OutgoingPayload;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import net.jalvovia.HeaderValues;
import net.jalvovia.HeadersBase;

import java.nio.charset.Charset;
import java.util.List;

/**
 * Keeps readFormItems' payload, headers, form items, length, charset and lines across suspension.
 * length is a boxed Long that may be null.
 */
public final class ReadContinuation extends ContinuationImpl {
    public OutgoingPayload content;
    public HeadersBase headers;
    public HeaderValues headerValues;
    public List formItems;
    public Long length;
    public Charset charset;
    public List lines;

    public Object result;
    public int state;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit flags a resume, and the lower bits stay as they were.
        this.state |= Integer.MIN_VALUE;
        return PreferencesUtils.readFormItems(null,
                null, null,
                null, null, null,
                null, this);
    }

    public ReadContinuation(Continuation completion) {
        super(completion);
    }
}
