// Not built: a continuation of Ktor's Logging plugin under an app package; the app uses the real Ktor, and nothing builds it.
package logging;

import app.ui5.ResponseLogger;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.nio.charset.Charset;

/**
 * Holds logBody's builder, charset and state while it is suspended, and passes itself back into
 * logBody on resume.
 */
public final class BodyLoggingContinuation extends ContinuationImpl {
   public StringBuilder builder;
   public Charset charset;
   public Object result;
   public int state;

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // ORing in the sign bit marks this as a resume and keeps the lower bits of state unchanged.
      this.state |= Integer.MIN_VALUE;
      return ResponseLogger.logBody(null, null, null, this);
   }

   public BodyLoggingContinuation(Continuation completion) {
      super(completion);
   }
}
