/*
 * Coroutine body run for each HomeStatusBar value. It ignores the value, reads the captured
 * CalendarViewModel's current calendar state and, when one exists, reloads that week range of
 * pages. invoke makes a new instance through create and runs its body directly. The body never
 * suspends, so Unit is returned.
 */
package app.meal;

import app.cart.detail.WeekRangeUtils;
import app.order.model.CalendarData;
import app.order.model.HomeStatusBar;
import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class LoadResultHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CalendarViewModel this$0;

    public LoadResultHandler(CalendarViewModel calendarViewModel, Continuation continuation) {
        super(2, continuation);
        this.this$0 = calendarViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        LoadResultHandler loadResultHandler = new LoadResultHandler(this.this$0, continuation);
        return loadResultHandler;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The HomeStatusBar cast only checks the type; create drops the value, keeping just the
        // view model and continuation.
        LoadResultHandler loadResultHandler = (LoadResultHandler) create((HomeStatusBar) obj, (Continuation) obj2);
        loadResultHandler.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure value passed in on resume is rethrown before the repository is touched.
        ResultKt.throwOnFailure(obj);
        CalendarViewModel viewModel = this.this$0;
        // The state is read at run time, so each emission reloads from whatever the repository
        // holds at that moment.
        CalendarData calendarState = viewModel.calendarRepository.getCalendarState();
        // Reload the pages for the range of the current calendar state.
        if (calendarState != null) {
            // The range spans todayIndex to lastAvailableIndex; the three flags stay false.
            viewModel.loadPages(WeekRangeUtils.weekRange(calendarState.todayIndex, calendarState.lastAvailableIndex), false, false, false);
        }
        return Unit.INSTANCE;
    }
}
