/*
 * Coroutine body that checks the view model's fillOrderFlagRepository. If loading is set, it sends
 * OrderEffect.INSTANCE and then clears the flag; otherwise it does nothing. It never suspends.
 */
package app.mealplan;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class DiningLoadCollector extends SuspendLambda implements Function2 {
   public final MenuViewModel state;

   public DiningLoadCollector(MenuViewModel var1, Continuation var2) {
      super(2, var2);
      this.state = var1;
   }

   @Override
   public final Continuation<Unit> create(Object var1, Continuation<?> var2) {
      // Each launch gets a fresh instance bound to the same view model.
      return (Continuation)(new DiningLoadCollector(this.state, var2));
   }

   @Override
   public final Object invoke(Object var1, Object var2) {
      // Runs the body synchronously and returns Unit.
      DiningLoadCollector var3 = (DiningLoadCollector)this.create((CoroutineScope)var1, (Continuation)var2);
      Unit var4 = Unit.INSTANCE;
      var3.invokeSuspend(var4);
      return var4;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      Object var3 = CoroutineSingletons.COROUTINE_SUSPENDED;
      // A failed resume value is rethrown here, before the flag is read.
      ResultKt.throwOnFailure($result);
      MenuViewModel viewModel = this.state;
      DiningFlags var8 = viewModel.fillOrderFlagRepository;
      if(var8.loading) {
         viewModel.sendEvent(OrderEffect.INSTANCE);
         // The flag is cleared only after the event is sent, so a later run sends nothing until
         // loading is set again.
         var8.loading = false;
      }

      return Unit.INSTANCE;
   }
}
