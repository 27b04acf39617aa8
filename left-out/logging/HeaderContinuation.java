// Not built: a continuation of Ktor's Logging plugin under an app package; the app uses the real Ktor, and nothing builds it.
package logging;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Carries header across suspension and resumes logHeader on the same LogPipeline it was built
 * with.
 */
public final class HeaderContinuation extends ContinuationImpl {
   public String header;
   public Object result;
   public int state;
   public final LogPipeline this$0;

   public HeaderContinuation(LogPipeline pipeline, ContinuationImpl completion) {
      super(completion);
      this.this$0 = pipeline;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit flags a resume, and the other bits are left unchanged.
      this.state |= Integer.MIN_VALUE;
      return this.this$0.logHeader(null, this);
   }

}
