// Not built: a continuation of Ktor's Logging plugin under an app package; the app uses the real Ktor, and nothing builds it.
package logging;

import content.OutgoingPayload;
import io.ktor.utils.io.ByteReadChannel;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Keeps readForm's payload and both read channels reachable across suspension, and re-enters
 * readForm with itself.
 */
public final class FormContinuation extends ContinuationImpl {
    public OutgoingPayload content;
    public ByteReadChannel channel;
    public ByteReadChannel output;
    public Object result;
    public int state;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resume, and the remaining bits are preserved.
        this.state |= Integer.MIN_VALUE;
        return PreferencesUtils.readForm(null, null, null, null, null, this);
    }

    public FormContinuation(Continuation completion) {
        super(completion);
    }
}
