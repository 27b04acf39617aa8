package app.event;

import app.order.RefreshDeviceJob;
import app.order.LoadDataSuspend;
import app.order.LoadConfigSuspend;

import kotlin.Unit;

import app.login2.StoreRefreshLoader;
import app.login2.CartRefreshLoader;

import app.mealplan.AwaitCartFlushJob;
import app.mealplan.AwaitCartRefreshJob;
import app.mealplan.CartSyncCoroutine;
import app.mealplan.CartCheckCoroutine;

import app.aftersales.StateClearCoroutine;
import app.aftersales.StateResetCoroutine;
import app.aftersales.StateRefreshCoroutine;
import app.aftersales.StateFlushCoroutine;
import app.aftersales.StateSaveCoroutine;

import app.ui4.SuspendingAction;

import androidx.compose.material3.SheetState;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScope;

import app.invitation.InvitationRefreshSuspend;
import app.invitation.InvitationLoadEffect;

import account.join.SessionSaver;
import account.join.DataSaver;

import app.login.ResetStep;
import app.login.SyncStep;

import app.session.ObserveEventsLambda;

import app.map2.SuspendDispatch;

import app.clients.ui.StateFetcher;
import app.clients.ui.StateReloader;

import app.login4.RefreshJob;
import app.login4.ResetJob;

import app.account2.SuspendFlowDAlt;
import app.account2.SuspendFlowF;

import kotlin.jvm.functions.Function0;

/**
 * Each kind launches one coroutine on scope, with sheetState passed to its suspend block. invoke
 * returns as soon as the launch is made and does not wait for it.
 */
public final class LaunchLambda implements Function0 {

    public final int kind;
    public final CoroutineScope scope;
    public final SheetState sheetState;

    /**
     * Takes the kind, then sheetState, then scope. This differs from the field order.
     */
    public LaunchLambda(int i, SheetState sheetState, CoroutineScope scope) {
        this.kind = i;
        this.scope = scope;
        this.sheetState = sheetState;
    }

    @Override
    public final Object invoke() {
        // Kinds 0–28 each launch their own block. Any other value, negative ones included, falls
        // to the default.
        switch (this.kind) {
            case 0:
                // The mask 3 marks the two null arguments as defaulted. Every case follows this
                // same pattern.
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SwitchFaceContinuation(this.sheetState, null));
                break;
            case 1:
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadConfigSuspend(this.sheetState, null));
                break;
            case 2:
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RefreshDeviceJob(this.sheetState, null));
                break;
            case 3:
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadDataSuspend(this.sheetState, null));
                break;
            case 4:
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new InvitationRefreshSuspend(this.sheetState, null));
                break;
            case 5:
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new InvitationLoadEffect(this.sheetState, null));
                break;
            case 6:
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SessionSaver(this.sheetState, null));
                break;
            case 7:
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DataSaver(this.sheetState, null));
                break;
            case 8:
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ResetStep(this.sheetState, null));
                break;
            case 9:
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SyncStep(this.sheetState, null));
                break;
            case 10:
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ObserveEventsLambda(this.sheetState, null));
                break;
            case 11:
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CartRefreshLoader(this.sheetState, null));
                break;
            case 12:
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StoreRefreshLoader(this.sheetState, null));
                break;
            case 13:
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AwaitCartRefreshJob(this.sheetState, null));
                break;
            case 14:
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CartCheckCoroutine(this.sheetState, null));
                break;
            case 15:
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AwaitCartFlushJob(this.sheetState, null));
                break;
            case 16:
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CartSyncCoroutine(this.sheetState, null));
                break;
            case 17:
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StateSaveCoroutine(this.sheetState, null));
                break;
            case 18:
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StateClearCoroutine(this.sheetState, null));
                break;
            case 19:
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StateResetCoroutine(this.sheetState, null));
                break;
            case 20:
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StateRefreshCoroutine(this.sheetState, null));
                break;
            case 21:
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StateFlushCoroutine(this.sheetState, null));
                break;
            case 22:
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SuspendDispatch(this.sheetState, null));
                break;
            case 23:
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SuspendingAction(this.sheetState, null));
                break;
            case 24:
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StateFetcher(this.sheetState, null));
                break;
            case 25:
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StateReloader(this.sheetState, null));
                break;
            case 26:
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RefreshJob(this.sheetState, null));
                break;
            case 27:
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ResetJob(this.sheetState, null));
                break;
            case 28:
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SuspendFlowDAlt(this.sheetState, null));
                break;
            default:
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SuspendFlowF(this.sheetState, null));
                break;
        }
        return Unit.INSTANCE;
    }
}
