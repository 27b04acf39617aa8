// Not built: a continuation of Ktor's Logging plugin under an app package; the app uses the real Ktor, and nothing builds it.
package logging;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resumes logRequest on the LogPipeline captured at construction, which never changes afterwards.
 */
public final class RequestContinuation extends ContinuationImpl {
   public Object result;
   public int state;
   public final LogPipeline this$0;

   public RequestContinuation(LogPipeline pipeline, ContinuationImpl completion) {
      super(completion);
      this.this$0 = pipeline;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit marks a resume, and the lower state bits are kept.
      this.state |= Integer.MIN_VALUE;
      return this.this$0.logRequest(this);
   }
}
