/*
 * Builds the main activity's Compose content, with kind choosing between two lambdas. Kind 0 lays
 * out the auth navigation host and the upgrade prompt from checkState. It adds a push-permission
 * gate while isLoading is true and a themed confirm dialog while setVariableState is true. It also
 * installs error side effects that pass events to ShowMessageCoroutine. Any other kind draws only
 * DevSettingsKt.ShowConfirmDialog, and kind 0 creates such an instance with kind 1 for its themed
 * dialog.
 */
package app.launch;

import app.auth4.UiState;
import app.state.ComposeNodeUpdater;
import kotlin.Unit;
import app.errors.ErrorScreenKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.lambda.SwitchLambda;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import kotlinx.coroutines.flow.Flow;
import app.state.ComposerEmptyKeys;
import androidx.compose.runtime.ComposerImpl;
import app.theme.AppTheme;
import app.navigation3.NavRouteUtilsKtKt;
import app.ui4.DevSettingsKt;
import app.ui5.FlowStateUtils;
import app.ui6.OrderScreens;

import com.lorrara.android.v4.MainActivity;

public final class MainContentLambda implements Function2 {
    public final MainActivity activity;
    /**
     * 0 selects the main content; every other value falls through to the dialog branch.
     */
    public final int kind;

    public MainContentLambda(MainActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    public final Object invoke(Object obj, Object obj2) {
        Unit unit2 = Unit.INSTANCE;
        MainActivity mainActivity = this.activity;
        int i = this.kind;
        switch (i) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                int i2 = MainActivity.$stable;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // The root navigation host. Its flag goes on to the home page, where it adds the app
                    // square tab: this version has the square (its list, disclaimer and app pages); a
                    // company without apps sends its user from the empty square to the meal tab.
                    NavRouteUtilsKtKt.AuthNavigation(true, composerImpl, 0);
                    // checkState is collected into one State object and read twice, for appState
                    // here and for systemPushState inside the loading branch.
                    State collectStateFlowWithLifecycle = FlowStateUtils.collectStateFlowWithLifecycle(mainActivity.getMainViewModel().checkState, composerImpl);
                    OrderScreens.UpgradePrompt(((CheckState) collectStateFlowWithLifecycle.getValue()).appState, composerImpl, 0);
                    // Boolean.FALSE is the value used until isLoading delivers one.
                    boolean booleanValue = ((Boolean) FlowStateUtils.collectAsStateWithLifecycle(mainActivity.getMainViewModel().isLoading, Boolean.FALSE, composerImpl, 48).getValue()).booleanValue();
                    Object emptyMarker = ComposerEmptyKeys.EMPTY;
                    if (booleanValue) {
                        // Each branch opens a replace group with its own fixed key, and both close
                        // at the shared endReplaceGroup below. This lets the composer tell the
                        // gate branch from the empty one when isLoading flips.
                        composerImpl.startReplaceGroup(-887617980);
                        UiState uiState = ((CheckState) collectStateFlowWithLifecycle.getValue()).systemPushState;
                        boolean changed = composerImpl.changed(mainActivity);
                        Object rememberedValue = composerImpl.rememberedValue();
                        // The callback is rebuilt only when the activity instance changed, or when
                        // the slot still holds the EMPTY marker on first composition. Otherwise
                        // the remembered SwitchLambda is reused, so PushPermissionGate gets the
                        // same object across recompositions.
                        if (changed || rememberedValue == emptyMarker) {
                            rememberedValue = new SwitchLambda(mainActivity, 12);
                            composerImpl.updateRememberedValue(rememberedValue);
                        }
                        OrderScreens.PushPermissionGate(uiState, (Function1) rememberedValue, composerImpl, 0);
                    } else {
                        composerImpl.startReplaceGroup(-893794327);
                    }
                    composerImpl.endReplaceGroup();
                    // The dialog body is a kind-1 instance of this class inside AppTheme.Theme,
                    // and it gets the same setVariableState to act on.
                    if (((Boolean) mainActivity.setVariableState.getValue()).booleanValue()) {
                        composerImpl.startReplaceGroup(-887388642);
                        AppTheme.Theme(null, ComposeNodeUpdater.composableLambda(1698795264, new MainContentLambda(mainActivity, 1), composerImpl), composerImpl, 48);
                    } else {
                        composerImpl.startReplaceGroup(-893794327);
                    }
                    composerImpl.endReplaceGroup();
                    Flow errorFlow = mainActivity.getMainViewModel().errorFlow;
                    boolean changed2 = composerImpl.changed(mainActivity);
                    Object rememberedValue2 = composerImpl.rememberedValue();
                    // Same remember rule as the push callback: a new ShowMessageCoroutine is built
                    // only when the activity changed or on first composition, so SideEffects keeps
                    // one handler for errorFlow.
                    if (changed2 || rememberedValue2 == emptyMarker) {
                        rememberedValue2 = new ShowMessageCoroutine(mainActivity, null);
                        composerImpl.updateRememberedValue(rememberedValue2);
                    }
                    ErrorScreenKt.SideEffects(errorFlow, (Function2) rememberedValue2, composerImpl, 0);
                    composerImpl.startReplaceGroup(-893794327);
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit2;
            default:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                int i3 = MainActivity.$stable;
                ComposerImpl composerImpl2 = (ComposerImpl) composer2;
                if (composerImpl2.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    DevSettingsKt.ShowConfirmDialog(mainActivity.setVariableState, composerImpl2, 0);
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                return unit2;
        }
    }
}
