// Not built: a continuation of Ktor's Logging plugin under an app package; the app uses the real Ktor, and nothing builds it.
package logging;

import app.ui5.CallableAccessibility;
import content.OutgoingPayload;
import io.ktor.utils.io.ByteWriteChannel;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Keeps the outgoing payload and the target ByteWriteChannel reachable while copyBodyToChannel is
 * suspended between writes.
 */
public final class ChannelContinuation extends ContinuationImpl {
   public OutgoingPayload content;
   public ByteWriteChannel channel;
   public Object result;
   public int state;

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sets the sign bit to flag a resume, leaving the rest of state intact.
      this.state |= Integer.MIN_VALUE;
      return CallableAccessibility.copyBodyToChannel(null, null, this);
   }

   public ChannelContinuation(Continuation completion) {
      super(completion);
   }
}
