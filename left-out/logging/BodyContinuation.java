// Not built: a continuation of Ktor's Logging plugin under an app package; the app uses the real Ktor, and nothing builds it.
package logging;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Carries body across suspension and resumes logBody on the pipeline fixed at construction.
 */
public final class BodyContinuation extends ContinuationImpl {
   public String body;
   public Object result;
   public int state;
   public final LogPipeline this$0;

   public BodyContinuation(LogPipeline pipeline, ContinuationImpl completion) {
      super(completion);
      this.this$0 = pipeline;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sets the sign bit to mark a resume and preserves the lower bits.
      this.state |= Integer.MIN_VALUE;
      return this.this$0.logBody(null, this);
   }
}
