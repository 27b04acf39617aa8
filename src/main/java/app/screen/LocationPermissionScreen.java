/*
 * Composes a gate screen driven by four remembered states: a show flag, a title and a text for a
 * confirm dialog, plus a flag that triggers a coarse and fine location permission request. All
 * four are handed to MealSectionLambda, the body slot of DropdownMenuComposable.render, which can
 * set them. The dismiss lambda closes the dialog. When the permission check passes, a launched
 * ClearLoadingCoroutine sends an event and clears the request flag. View-model events are observed
 * through an AppSquareContent handler, which is rebuilt whenever the view model instance changes.
 */
package app.screen;

import androidx.compose.runtime.SnapshotStateKt;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function2;

import navigation.Navigator;

import composable.ComposableLambda;

import composable.ComposableLambdas;

import app.binding.MealSectionLambda;

import app.callbacks.ComposeLambdaRouter;

import app.cart.detail.CartStatusKt;

import app.cart.detail.ClientProvider;

import app.ui4.ComposeComponents;

import app.ui4.PermissionComposables;

import app.state.Composer;

import app.state.ComposerImpl;

import app.state.ComposeNodeUpdater;

import app.state.EmptyMarker;

import app.state.MutableState;

import app.state.ScopeUpdateScope;

import app.theme.AppTheme;

import app.theme.ThemeColors;

import collections.PersistentList;

import locals.ViewModelLocals;

import menu.DropdownMenuComposable;

import prefs.PreferencesUtils;

import ui.compose.ComposeSwitchLambda;

import ui.compose.DispatchLambda;

/**
 * Composable screen that shows message dialogs and asks for location permission when requested.
 */
public abstract class LocationPermissionScreen {
    public static final int noFlags = 0;
    public static final int noFlagsAlt = 0;
    /**
     * Built once at class load and reused as the slot composable of ScreenContentLambda kind 0.
     */
    public static final ComposableLambda cachedComposable;

    static {
        // Wrapped with a fixed key and no tracking flag, so every use of cachedComposable shares
        // one instance.
        ComposeSwitchLambda content = new ComposeSwitchLambda(20);
        cachedComposable = new ComposableLambda(content, 76093534, false);
    }

    public static final void locationPermissionGate(Navigator navigator, Navigator navigator2, SessionViewModel sessionViewModel, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(2059421158);
        // The changed mask gets 4 or 2 for navigator, 32 or 16 for navigator2, and always 128 for
        // the view model. For example, with i=0 and neither navigator changed, i6=146 and (146 &
        // 147)==146, so the body may be skipped. If navigator changed, i6=148 and (148 & 147)=144,
        // so it runs.
        int i6 = i | (composerImpl.changed(navigator) ? 4 : 2) | (composerImpl.changed(navigator2) ? 32 : 16) | 128;
        if (composerImpl.shouldExecute(i6 & 1, (i6 & 147) != 146)) {
            composerImpl.startDefaults();
            // With bit 0 of i clear, or while skipping, the view model is taken from
            // ViewModelLocals.session, so the sessionViewModel argument is replaced. Otherwise
            // defaults are skipped.
            if ((i & 1) == 0 || composerImpl.getSkipping()) {
                sessionViewModel = (SessionViewModel) composerImpl.consume(ViewModelLocals.session);
            } else {
                composerImpl.skipToGroupEnd();
            }
            composerImpl.endDefaults();
            // Remembered slots are read back in call order. Each remember below must keep its
            // position, or later reads would get another slot's value.
            Object remembered = composerImpl.rememberedValue();
            if (remembered == EmptyMarker.EMPTY) {
                remembered = SnapshotStateKt.mutableStateOf(Boolean.FALSE);
                composerImpl.updateRememberedValue(remembered);
            }
            MutableState showDialog = (MutableState) remembered;
            Object remembered2 = composerImpl.rememberedValue();
            if (remembered2 == EmptyMarker.EMPTY) {
                remembered2 = SnapshotStateKt.mutableStateOf("");
                composerImpl.updateRememberedValue(remembered2);
            }
            MutableState dialogTitle = (MutableState) remembered2;
            Object remembered3 = composerImpl.rememberedValue();
            if (remembered3 == EmptyMarker.EMPTY) {
                remembered3 = SnapshotStateKt.mutableStateOf("");
                composerImpl.updateRememberedValue(remembered3);
            }
            MutableState dialogText = (MutableState) remembered3;
            if (((Boolean) showDialog.getValue()).booleanValue()) {
                // The shown and hidden branches open replace groups with different keys and share
                // the single endReplaceGroup after them, which keeps group nesting balanced.
                composerImpl.startReplaceGroup(-1391675410);
                String title = (String) dialogTitle.getValue();
                String text = (String) dialogText.getValue();
                String confirmText = ClientProvider.getString(composerImpl, 2131952398);
                long color = ((ThemeColors) composerImpl.consume(AppTheme.localColors)).accent;
                Object onDismiss = composerImpl.rememberedValue();
                if (onDismiss == EmptyMarker.EMPTY) {
                    // Remembered once with no key, since it only captures the three remembered
                    // states, which keep their identity across recompositions.
                    onDismiss = new ScreenStateCheck(showDialog, dialogTitle, dialogText, 0);
                    composerImpl.updateRememberedValue(onDismiss);
                }
                ComposeComponents.ConfirmDialog(title, confirmText, (Function0) onDismiss, false, color, 0.0f, text, null, null, composerImpl, 384, 424);
            } else {
                composerImpl.startReplaceGroup(-1394244132);
            }
            composerImpl.endReplaceGroup(false);
            boolean viewModelChanged = composerImpl.changed(sessionViewModel);
            Object eventHandler = composerImpl.rememberedValue();
            // Rebuilt when the view model changes, so observed events reach the current instance
            // rather than one captured earlier.
            if (viewModelChanged || eventHandler == EmptyMarker.EMPTY) {
                eventHandler = new AppSquareContent(sessionViewModel, 0, (byte) 0);
                composerImpl.updateRememberedValue(eventHandler);
            }
            PermissionComposables.observeEvents((Function2) eventHandler, composerImpl, 0);
            Object remembered4 = composerImpl.rememberedValue();
            if (remembered4 == EmptyMarker.EMPTY) {
                remembered4 = SnapshotStateKt.mutableStateOf(Boolean.FALSE);
                composerImpl.updateRememberedValue(remembered4);
            }
            MutableState permissionRequest = (MutableState) remembered4;
            if (((Boolean) permissionRequest.getValue()).booleanValue()) {
                composerImpl.startReplaceGroup(-1391064586);
                // Both location permissions are requested together as one list.
                PersistentList permissions = CartStatusKt.persistentListOf(new String[]{"android.permission.ACCESS_COARSE_LOCATION",
                        "android.permission.ACCESS_FINE_LOCATION"});
                String permissionTitle = ClientProvider.getString(composerImpl, 2131952406);
                String permissionMessage = ClientProvider.getString(composerImpl, 2131952408);
                boolean viewModelChanged2 = composerImpl.changed(sessionViewModel);
                Object onDenied = composerImpl.rememberedValue();
                if (viewModelChanged2 || onDenied == EmptyMarker.EMPTY) {
                    // Keyed on the view model like the other handlers, and capturing the request
                    // flag so the denial path can act on it.
                    onDenied = new DispatchLambda(sessionViewModel, permissionRequest, 16);
                    composerImpl.updateRememberedValue(onDenied);
                }
                // The launched effect is composed only when checkPermissions returns true.
                // Otherwise the placeholder group key is used, keeping the group structure the
                // same either way.
                if (PermissionComposables.checkPermissions(permissions, permissionTitle, permissionMessage, (Function0) onDenied, composerImpl, 6)) {
                    composerImpl.startReplaceGroup(-1390572740);
                    Boolean bool = Boolean.TRUE;
                    boolean viewModelChanged3 = composerImpl.changed(sessionViewModel);
                    Object effect = composerImpl.rememberedValue();
                    if (viewModelChanged3 || effect == EmptyMarker.EMPTY) {
                        effect = new ClearLoadingCoroutine(sessionViewModel, permissionRequest, null);
                        composerImpl.updateRememberedValue(effect);
                    }
                    // The constant TRUE is passed as the effect key.
                    ComposeNodeUpdater.launchedEffect(composerImpl, (Function2) effect, bool);
                } else {
                    composerImpl.startReplaceGroup(-1394244132);
                }
                composerImpl.endReplaceGroup(false);
            } else {
                composerImpl.startReplaceGroup(-1394244132);
            }
            composerImpl.endReplaceGroup(false);
            // The boolean comes from a remembered preference state checked with 16. It feeds
            // ScreenContentLambda kind 0, which toggles the glow modifier on the header row.
            boolean showShadow = ComposeComponents.shouldShowLowerShadow(PreferencesUtils.rememberState(0, composerImpl, 0, 3), 16, composerImpl);
            // The header lambda gets only showShadow. The body lambda gets the view model, both
            // navigators and all four remembered states, so it can open the dialog or raise a
            // permission request.
            DropdownMenuComposable.render(null, null, ComposableLambdas.rememberComposableLambda(691896555, new ScreenContentLambda(showShadow, 0), composerImpl), null, null, null, 0, false, null, 0.0f, 0L, 0L, 0L, 0L, 0L, ComposableLambdas.rememberComposableLambda(703648804, new MealSectionLambda(sessionViewModel, navigator, navigator2, permissionRequest, dialogTitle, dialogText, showDialog), composerImpl), composerImpl, 384, 12582912, 131067);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // A non-null scope receives a ComposeLambdaRouter holding i and the current arguments, so
        // this group can be recomposed on its own.
        ScopeUpdateScope scopeUpdateScope = composerImpl.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.block = new ComposeLambdaRouter(i, 8, navigator, navigator2, sessionViewModel);
        }
    }
}
