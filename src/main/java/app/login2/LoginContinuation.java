/*
 * Continuation frame for LoginEffectCollector.handleLoginState. It keeps the resumed result and a
 * label, and on resumption it calls handleLoginState again with a null first argument and itself,
 * so that method can continue from its saved label.
 */
package app.login2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoginContinuation extends ContinuationImpl {
   public final LoginEffectCollector owner;
   public Object result;
   public int label;

   public LoginContinuation(LoginEffectCollector var1, Continuation var2) {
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
