// Not built: a continuation of Ktor's Logging plugin under an app package; the app uses the real Ktor, and nothing builds it.
package logging;

import app.http.HttpResponseBase;
import io.ktor.utils.io.ByteReadChannel;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Keeps the response body and its ByteReadChannel reachable while receive is suspended, then
 * re-enters receive with itself.
 */
public final class ReceiveContinuation extends ContinuationImpl {
   public HttpResponseBase body;
   public ByteReadChannel channel;
   public Object result;
   public int state;

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit marks a resume, and the lower bits of state are preserved.
      this.state |= Integer.MIN_VALUE;
      return PreferencesUtils.receive(null,
              null,
              null,
              null,
              null, this);
   }

   public ReceiveContinuation(Continuation completion) {
      super(completion);
   }
}
