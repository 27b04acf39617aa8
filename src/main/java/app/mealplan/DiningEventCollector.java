/*
 * Coroutine body that consumes a pending takeaway flag on a MenuViewModel. If the flag reads true,
 * it calls the given one-argument action with null and then clears the flag. It never suspends.
 */
package app.mealplan;

import A0.j0_2;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class DiningEventCollector extends SuspendLambda implements Function2 {
   public final MenuViewModel state;
   public final Function1 action;

   public DiningEventCollector(MenuViewModel var1, Function1 var2, Continuation var3) {
      super(2, var3);
      this.state = var1;
      this.action = var2;
   }

   /**
    * Each launch gets a new instance that shares the same view model and action.
    */
   @Override
   public final Continuation<Unit> create(Object var1, Continuation<?> var2) {
      return (Continuation)(new DiningEventCollector(this.state, this.action, var2));
   }

   /**
    * Runs the body immediately with Unit and returns Unit, whatever invokeSuspend yields.
    */
   @Override
   public final Object invoke(Object var1, Object var2) {
      DiningEventCollector var3 = (DiningEventCollector)this.create((CoroutineScope)var1, (Continuation)var2);
      Unit var4 = Unit.INSTANCE;
      var3.invokeSuspend(var4);
      return var4;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      Object var3 = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure($result);
      j0_2 var8 = this.state.isTakeaway;
      if((Boolean)var8.getValue()) {
         // The action runs before the flag is cleared, so if the action throws, the flag stays
         // true.
         this.action.invoke(null);
         var8.setValue(Boolean.FALSE);
      }

      return Unit.INSTANCE;
   }
}
