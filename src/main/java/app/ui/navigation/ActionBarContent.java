/*
 * Draws one of two card screens with a stored navigator and view model, chosen by mode: 0 runs
 * CardScreens.CardScreenRoute with a trailing 0, and any other value runs SessionUiHelper.content.
 */
package app.ui.navigation;

import androidx.compose.runtime.Composer;
import app.state.ComposeNodeUpdater;

import androidx.navigation.NavHostController;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import app.ui.cards.CardScreens;

import app.sessionui.SessionUiHelper;

public final class ActionBarContent implements Function2 {

    public final int mode;
    public final NavHostController navigator;
    public final CardManagerViewModel viewModel;

    public ActionBarContent(NavHostController navigator, CardManagerViewModel viewModel, int flags, int mode) {
        this.mode = mode;
        this.navigator = navigator;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Java matches case 0 first even though default is written above it, so the order of the
        // labels does not change which branch runs.
        switch (mode){
            default:
        Composer _composer = (Composer) composer;
        ((Integer) changed).getClass();
        // The flag word is built from the constant 1, not from the changed argument or any stored
        // value.
        int flags = ComposeNodeUpdater.updateChangedFlags(1);
        SessionUiHelper.content(this.navigator, this.viewModel, _composer, flags);
        return Unit.INSTANCE;
        case 0:
            Composer composer2 = (Composer) composer;
            ((Integer) changed).getClass();
            int routeFlags = ComposeNodeUpdater.updateChangedFlags(1);
            CardScreens.CardScreenRoute(this.navigator, this.viewModel, composer2, routeFlags, 0);
            return Unit.INSTANCE;

        }
    }
}
