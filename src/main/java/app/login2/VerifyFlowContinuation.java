/*
 * Continuation frame for handleLoginState. Besides result and label, it has state, loading and
 * step slots, none of which are written here. On resumption it re-enters handleLoginState with
 * null and this frame.
 */
package app.login2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class VerifyFlowContinuation extends ContinuationImpl {
   public final LoginEffectCollector owner;
   public Object result;
   public int label;
   public LoginViewModel state;
   public boolean loading;
   public int step;

   public VerifyFlowContinuation(LoginEffectCollector var1, Continuation var2) {
      super(var2);
      this.owner = var1;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      this.result = $result;
      // the sign bit marks this call as a resumption
      this.label |= Integer.MIN_VALUE;
      return this.owner.handleLoginState(null, this);
   }
}
