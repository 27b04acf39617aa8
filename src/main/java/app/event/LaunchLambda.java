/*
 * Binds a kind, a sheet state and a coroutine scope, and on invoke launches on that scope one
 * suspend block chosen by kind. Each of the thirty branches builds its block from the sheet state
 * and a null second argument. Each also calls the launcher with two null arguments and mask 3, so
 * branches differ only in the block class. invoke returns Unit right after the launch call and
 * keeps nothing it returns.
 */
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

import sheet.SheetState;

import scope.CoroutineLauncher;
import scope.CoroutineScope;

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

import functions.Function0;

public final class LaunchLambda implements Function0 {

    /**
     * Values 0 to 28 map to distinct block classes; anything else, negatives included, launches
     * SuspendFlowF.
     */
    public final int kind;
    public final CoroutineScope scope;
    /**
     * Passed unchanged into whichever block is built.
     */
    public final SheetState sheetState;

    /**
     * Takes the sheet state before the scope, the reverse of the field order.
     */
    public LaunchLambda(int i, SheetState sheetState, CoroutineScope scope) {
        this.kind = i;
        this.scope = scope;
        this.sheetState = sheetState;
    }

    @Override
    public final Object invoke() {
        // A new kind needs its own case above default, since default catches every unlisted value.
        switch (this.kind) {
            case 0:
                // Kind 0 uses SwitchFaceContinuation from this package; kinds 1 to 3 use blocks
                // from app.order.
                CoroutineLauncher.launch$default(this.scope, null, null, new SwitchFaceContinuation(this.sheetState, null), 3);
                break;
            case 1:
                CoroutineLauncher.launch$default(this.scope, null, null, new LoadConfigSuspend(this.sheetState, null), 3);
                break;
            case 2:
                CoroutineLauncher.launch$default(this.scope, null, null, new RefreshDeviceJob(this.sheetState, null), 3);
                break;
            case 3:
                CoroutineLauncher.launch$default(this.scope, null, null, new LoadDataSuspend(this.sheetState, null), 3);
                break;
            case 4:
                // Kinds 4 and 5 launch app.invitation blocks, and kinds 6 and 7 launch
                // account.join savers.
                CoroutineLauncher.launch$default(this.scope, null, null, new InvitationRefreshSuspend(this.sheetState, null), 3);
                break;
            case 5:
                CoroutineLauncher.launch$default(this.scope, null, null, new InvitationLoadEffect(this.sheetState, null), 3);
                break;
            case 6:
                CoroutineLauncher.launch$default(this.scope, null, null, new SessionSaver(this.sheetState, null), 3);
                break;
            case 7:
                CoroutineLauncher.launch$default(this.scope, null, null, new DataSaver(this.sheetState, null), 3);
                break;
            case 8:
                // Kinds 8 and 9 use app.login steps, kind 10 uses ObserveEventsLambda, and kinds
                // 11 and 12 use app.login2 loaders.
                CoroutineLauncher.launch$default(this.scope, null, null, new ResetStep(this.sheetState, null), 3);
                break;
            case 9:
                CoroutineLauncher.launch$default(this.scope, null, null, new SyncStep(this.sheetState, null), 3);
                break;
            case 10:
                CoroutineLauncher.launch$default(this.scope, null, null, new ObserveEventsLambda(this.sheetState, null), 3);
                break;
            case 11:
                CoroutineLauncher.launch$default(this.scope, null, null, new CartRefreshLoader(this.sheetState, null), 3);
                break;
            case 12:
                CoroutineLauncher.launch$default(this.scope, null, null, new StoreRefreshLoader(this.sheetState, null), 3);
                break;
            case 13:
                // Kinds 13 to 16 launch the app.mealplan blocks, in the order AwaitCartRefreshJob,
                // CartCheckCoroutine, AwaitCartFlushJob, CartSyncCoroutine.
                CoroutineLauncher.launch$default(this.scope, null, null, new AwaitCartRefreshJob(this.sheetState, null), 3);
                break;
            case 14:
                CoroutineLauncher.launch$default(this.scope, null, null, new CartCheckCoroutine(this.sheetState, null), 3);
                break;
            case 15:
                CoroutineLauncher.launch$default(this.scope, null, null, new AwaitCartFlushJob(this.sheetState, null), 3);
                break;
            case 16:
                CoroutineLauncher.launch$default(this.scope, null, null, new CartSyncCoroutine(this.sheetState, null), 3);
                break;
            case 17:
                // Kinds 17 to 21 launch the app.aftersales coroutines, in the order save, clear,
                // reset, refresh, flush.
                CoroutineLauncher.launch$default(this.scope, null, null, new StateSaveCoroutine(this.sheetState, null), 3);
                break;
            case 18:
                CoroutineLauncher.launch$default(this.scope, null, null, new StateClearCoroutine(this.sheetState, null), 3);
                break;
            case 19:
                CoroutineLauncher.launch$default(this.scope, null, null, new StateResetCoroutine(this.sheetState, null), 3);
                break;
            case 20:
                CoroutineLauncher.launch$default(this.scope, null, null, new StateRefreshCoroutine(this.sheetState, null), 3);
                break;
            case 21:
                CoroutineLauncher.launch$default(this.scope, null, null, new StateFlushCoroutine(this.sheetState, null), 3);
                break;
            case 22:
                // Kind 22 comes from app.map2, 23 from app.ui4, 24 and 25 from app.clients.ui, 26
                // and 27 from app.login4, and 28 from app.account2.
                CoroutineLauncher.launch$default(this.scope, null, null, new SuspendDispatch(this.sheetState, null), 3);
                break;
            case 23:
                CoroutineLauncher.launch$default(this.scope, null, null, new SuspendingAction(this.sheetState, null), 3);
                break;
            case 24:
                CoroutineLauncher.launch$default(this.scope, null, null, new StateFetcher(this.sheetState, null), 3);
                break;
            case 25:
                CoroutineLauncher.launch$default(this.scope, null, null, new StateReloader(this.sheetState, null), 3);
                break;
            case 26:
                CoroutineLauncher.launch$default(this.scope, null, null, new RefreshJob(this.sheetState, null), 3);
                break;
            case 27:
                CoroutineLauncher.launch$default(this.scope, null, null, new ResetJob(this.sheetState, null), 3);
                break;
            case 28:
                CoroutineLauncher.launch$default(this.scope, null, null, new SuspendFlowDAlt(this.sheetState, null), 3);
                break;
            default:
                CoroutineLauncher.launch$default(this.scope, null, null, new SuspendFlowF(this.sheetState, null), 3);
                break;
        }
        // Returns as soon as the launch call returns; nothing about the launched block reaches the
        // caller.
        return Unit.INSTANCE;
    }
}
