// Not built: a continuation of Ktor's Logging plugin under an app package; the app uses the real Ktor, and nothing builds it.
package logging;

import app.ui5.ResponseLogger;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Keeps logMessage's level and builder across suspension, and re-enters ResponseLogger.logMessage
 * with itself on resume.
 */
public final class LoggingContinuation extends ContinuationImpl {
   public LogPipeline level;
   public StringBuilder builder;
   public Object result;
   public int state;

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit flags a resume, and the lower bits of state stay as they were.
      this.state |= Integer.MIN_VALUE;
      return ResponseLogger.logMessage(null, null, this);
   }

   public LoggingContinuation(Continuation completion) {
      super(completion);
   }
}
