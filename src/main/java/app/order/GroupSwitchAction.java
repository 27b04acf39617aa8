/*
 * No-argument action that moves GroupResource lists between the view model's ActionChannel fields
 * and then launches a follow-up coroutine with the sheet state; kind picks which move. Kind 0
 * refills a pending list from its counterpart, kind 2 and the default copy pendingActions or
 * pendingDialogs back and update showDialogState and the group node, and kind 1 only launches
 * ConsumeOpenedNoticeSuspend. Every list write passes each element through
 * GroupResource.copyWithDefaults with argument 63.
 */
package app.order;

import com.lorrara.android.data.model.GroupNode;
import com.lorrara.android.data.model.GroupResource;

import app.cart.detail.Qualification;
import api.input.MealGroupResourceSectionType;

import coroutines.CoroutineLauncher;
import coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import sheet.SheetState;
import snapshots.ActionChannel;

public final class GroupSwitchAction implements Function0 {
    public final int kind;
    public final HomeViewModel viewModel;
    public final CoroutineScope scope;
    public final SheetState sheetState;

    /**
     * Any kind other than 0, 1 and 2 runs the default branch.
     */
    public GroupSwitchAction(HomeViewModel homeViewModel, CoroutineScope coroutineScope, SheetState sheetState, int i) {
        this.kind = i;
        this.viewModel = homeViewModel;
        this.scope = coroutineScope;
        this.sheetState = sheetState;
    }

    /**
     * Shorthand constructor that always sets kind to 1.
     */
    public GroupSwitchAction(CoroutineScope coroutineScope, SheetState sheetState, HomeViewModel homeViewModel) {
        this.kind = 1;
        this.scope = coroutineScope;
        this.sheetState = sheetState;
        this.viewModel = homeViewModel;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                // showDialogState selects the pair: true pairs pendingActions with
                // navigationActions, false pairs pendingDialogs with toastActions. Kind 2 and the
                // default use the same pairs in the opposite direction.
                boolean takeaway = ((Boolean) viewModel.showDialogState.getValue()).booleanValue();

                ActionChannel targetList;
                ActionChannel sourceList;

                if (takeaway) {
                    targetList = viewModel.pendingActions;
                    // The target is cleared before the loop, so it ends with one entry per source
                    // element, in order; an empty source leaves it empty.
                    targetList.clear();
                    sourceList = viewModel.navigationActions;
                } else {
                    targetList = viewModel.pendingDialogs;
                    targetList.clear();
                    sourceList = viewModel.toastActions;
                }

                for (Object action : sourceList) {
                    // Each element must be a GroupResource or the cast throws partway through,
                    // leaving the target partly filled.
                    GroupResource copied = GroupResource.copyWithDefaults((GroupResource) action, 63);
                    targetList.add(copied);
                }

                LoadUserSuspend loadUserSuspend = new LoadUserSuspend(sheetState, null);
                // The launch comes after the lists are rewritten.
                CoroutineLauncher.launch(scope, null, null, loadUserSuspend, 3);
                break;
            }
            case 1: {
                ConsumeOpenedNoticeSuspend consumeOpenedNoticeSuspend = new ConsumeOpenedNoticeSuspend(sheetState, viewModel, false, null);
                CoroutineLauncher.launch(scope, null, null, consumeOpenedNoticeSuspend, 3);
                break;
            }
            case 2: {
                // Copies of pendingActions go into a fresh channel that becomes the Takeaway
                // section of the new group node.
                ActionChannel copies = new ActionChannel();
                ActionChannel source = viewModel.pendingActions;
                ActionChannel target = viewModel.navigationActions;

                for (Object action : source) {
                    GroupResource copied = GroupResource.copyWithDefaults((GroupResource) action, 63);
                    copies.add(copied);
                }

                // Setting true here means a later kind 0 run reads true and refills pendingActions
                // from navigationActions.
                viewModel.showDialogState.setValue(Boolean.TRUE);
                // withSectionResources receives the current node from getGroupNode plus the
                // copies, and its result is stored in groupNodeState.
                GroupNode newNode = Qualification.withSectionResources(
                        viewModel.getGroupNode(),
                        MealGroupResourceSectionType.Takeaway,
                        copies);
                viewModel.groupNodeState.setValue(newNode);

                // navigationActions is rebuilt from pendingActions in a second pass, so it
                // receives the results of separate copyWithDefaults calls from those placed in the
                // node.
                target.clear();
                for (Object action : viewModel.pendingActions) {
                    GroupResource copied = GroupResource.copyWithDefaults((GroupResource) action, 63);
                    target.add(copied);
                }

                ReloadDataSuspend reloadData = new ReloadDataSuspend(sheetState, null);
                CoroutineLauncher.launch(scope, null, null, reloadData, 3);
                break;
            }
            default: {
                ActionChannel copies = new ActionChannel();
                ActionChannel source = viewModel.pendingDialogs;
                ActionChannel target = viewModel.toastActions;

                for (Object action : source) {
                    GroupResource copied = GroupResource.copyWithDefaults((GroupResource) action, 63);
                    copies.add(copied);
                }

                // Mirrors kind 2 for the Cafeteria side; false here makes the next kind 0 run
                // refill pendingDialogs from toastActions.
                viewModel.showDialogState.setValue(Boolean.FALSE);

                GroupNode newNode = Qualification.withSectionResources(
                        viewModel.getGroupNode(),
                        MealGroupResourceSectionType.Cafeteria,
                        copies);
                viewModel.groupNodeState.setValue(newNode);

                target.clear();
                for (Object action : viewModel.pendingDialogs) {
                    GroupResource copied = GroupResource.copyWithDefaults((GroupResource) action, 63);
                    target.add(copied);
                }

                // SyncDataSuspend follows the Cafeteria update, as ReloadDataSuspend follows the
                // Takeaway one.
                SyncDataSuspend syncData = new SyncDataSuspend(sheetState, null);
                CoroutineLauncher.launch(scope, null, null, syncData, 3);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
