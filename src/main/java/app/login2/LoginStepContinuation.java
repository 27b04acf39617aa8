/*
 * Continuation frame for ResultCollector.emit. It keeps the resumed result and a label, and each
 * resumption re-enters emit with a null value and this frame so the method can continue from its
 * saved label.
 */
package app.login2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoginStepContinuation extends ContinuationImpl {
   public final ResultCollector owner;
   public Object result;
   public int label;

   public LoginStepContinuation(ResultCollector var1, Continuation var2) {
      super(var2);
      this.owner = var1;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      this.result = $result;
      // the sign bit marks this call as a resumption
      this.label |= Integer.MIN_VALUE;
      return this.owner.emit(null, this);
   }
}
