/*
 * Coroutine body that requests focus on the held FocusRequester once and completes without
 * suspending. invoke makes a fresh copy through create and runs it with Unit.
 */
package account.join;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import androidx.compose.ui.focus.FocusRequester;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class RefreshContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
   public final FocusRequester refresher;

   public RefreshContinuation(FocusRequester refresher, Continuation continuation) {
      super(2, continuation);
      this.refresher = refresher;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      // The incoming value is dropped; only refresher carries over to the new instance.
      return new RefreshContinuation(this.refresher, continuation);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      RefreshContinuation lambda = (RefreshContinuation) this.create((CoroutineScope) scope, (Continuation) continuation);
      Unit unit = Unit.INSTANCE;
      lambda.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      // Focus is requested on each run of this body; nothing is read back from the call.
      androidx.compose.ui.focus.a_2.requestFocus(this.refresher);
      return Unit.INSTANCE;
   }
}
