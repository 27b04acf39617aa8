// Not built: a continuation of Ktor's Logging plugin under an app package; the app uses the real Ktor, and nothing builds it.
package logging;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Holds only result and state, so readResponse keeps no other values of its own across suspension.
 */
public final class ResponseContinuation extends ContinuationImpl {
   public Object result;
   public int state;

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit flags a resume, and the other bits are unchanged.
      this.state |= Integer.MIN_VALUE;
      return PreferencesUtils.readResponse(null, null, null, null, null, this);
   }

   public ResponseContinuation(Continuation completion) {
      super(completion);
   }
}
