/*
 * Requests focus on the held FocusRequester each time the body runs. create builds a fresh
 * instance with the same FocusRequester and discards its first argument. invoke calls create and
 * then invokeSuspend, which never suspends, so focus is requested on the first resumption.
 */
package app.account.effect;

import androidx.compose.ui.focus.FocusRequester;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ResetEffectCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FocusRequester $dataStore;

    public ResetEffectCollector(FocusRequester billTipListener, Continuation continuation) {
        super(2, continuation);
        this.$dataStore = billTipListener;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ResetEffectCollector(this.$dataStore, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a CoroutineScope or the cast throws, though the body never
        // reads the scope.
        ResetEffectCollector resetEffectCollector = (ResetEffectCollector) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        resetEffectCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure Result passed as the resume value is rethrown here, so focus is then not
        // requested.
        kotlin.ResultKt.throwOnFailure(obj);
        androidx.compose.ui.focus.a_2.requestFocus(this.$dataStore);
        return Unit.INSTANCE;
    }
}
