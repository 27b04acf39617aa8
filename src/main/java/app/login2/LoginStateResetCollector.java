/*
 * Coroutine body that clears a LoginViewModel's loading flag and sends LoginRefreshEvent, but only
 * if the flag was set. It never suspends.
 */
package app.login2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class LoginStateResetCollector extends SuspendLambda implements Function2<Object, Object, Object> {
   public final LoginViewModel state;

   public LoginStateResetCollector(LoginViewModel var1, Continuation var2) {
      super(2, var2);
      this.state = var1;
   }

   /**
    * Each launch gets a fresh instance bound to the same view model; the first argument is not
    * stored.
    */
   @Override
   public final Continuation create(Object var1, Continuation var2) {
      return (Continuation)(new LoginStateResetCollector(this.state, var2));
   }

   /**
    * Runs the body synchronously with Unit as the resume value and returns Unit, ignoring what
    * invokeSuspend itself returns.
    */
   @Override
   public final Object invoke(Object var1, Object var2) {
      LoginStateResetCollector var3 = (LoginStateResetCollector)this.create((CoroutineScope)var1, (Continuation)var2);
      Unit var4 = Unit.INSTANCE;
      var3.invokeSuspend(var4);
      return var4;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      Object var3 = CoroutineSingletons.COROUTINE_SUSPENDED;
      // If the coroutine was resumed with a failure, this rethrows it before any state is touched.
      ResultKt.throwOnFailure($result);
      LoginViewModel viewModel = this.state;
      // A run that finds the flag already false does nothing, so the refresh event is sent only
      // when loading was true.
      if((Boolean)viewModel.isLoading().getValue()) {
         viewModel.isLoading().setValue(Boolean.FALSE);
         viewModel.sendEvent(LoginRefreshEvent.INSTANCE);
      }

      return Unit.INSTANCE;
   }
}
