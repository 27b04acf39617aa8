/*
 * A coroutine body that reports one initial event to ReceiveEvviDorViewModel when it is run.
 */
package evvidor;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Dispatches ReceiveEvviDorEvent.INSTANCE to the view model and never suspends. The scope
 * argument passed to create is not used.
 */
public final class InitCollector extends SuspendLambda implements Function2<Object, Object, Object> {
  public final ReceiveEvviDorViewModel viewModel;

  public InitCollector(ReceiveEvviDorViewModel viewModel, Continuation completion) {
    // Arity 2 matches the Function2 shape of (scope, continuation).
    super(2, completion);
    this.viewModel = viewModel;
  }

  @Override
  public final Continuation create(Object object, Continuation completion) {
    // Each run gets a fresh instance bound to the same view model and the new continuation.
    return new InitCollector( this.viewModel, completion);
  }

  @Override
  public final Object invoke(Object object, Object object1) {
    return ((InitCollector) this.create((CoroutineScope) object, (Continuation) object1)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object object) {
    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
    // If the coroutine resumes with a failure, this rethrows it before anything is dispatched.
    ResultKt.throwOnFailure(object);
    this.viewModel.dispatch(ReceiveEvviDorEvent.INSTANCE);
    return Unit.INSTANCE;
  }
}
