package aftersale;

import kotlin.Unit;

import androidx.navigation.NavHostController;

import actions.NavigatorAction;

import kotlin.jvm.functions.Function0;

import routes.AboutRoute;
import routes.HelpRoute;
import routes.HomeRoute;
import routes.NavigationExt;
import routes.ProfileRoute;
import routes.SelectRoute;
import routes.SettingsRoute;

import app.settings.ChangeAction;
import app.settings.ChangeScene;

import account.MobileChangeFlow;

import app.auth5.NavOptionsLambda;

import app.ui6.NavigationActions;

import builders.NavBuilderLambda;

/**
 * Maps a mode number to one navigation action on the captured navigator. Several modes share an
 * action, so callers must pass the exact mode they were built for.
 */
public final class NavigationLambda implements Function0 {
    public final int mode;
    public final NavHostController navigator;

    public NavigationLambda(NavHostController navigator, int mode) {
        this.mode = mode;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke() {
        // Modes 3, 4, 7 to 9, 11 to 15, 17 to 20, 23, 25 and 27 only pop the back stack.
        switch (this.mode) {
            case 0:
                // Modes 0 and 6 both navigate to HomeRoute.
                NavigationExt.navigate(this.navigator, HomeRoute.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                NavigationExt.navigateWith(this.navigator, new NavOptionsLambda(17));
                return Unit.INSTANCE;
            case 2:
                NavigationExt.navigateWith(this.navigator, new NavOptionsLambda(18));
                return Unit.INSTANCE;
            case 3:
                this.navigator.popBackStack();
                return Unit.INSTANCE;
            case 4:
                this.navigator.popBackStack();
                return Unit.INSTANCE;
            case 5:
                NavigationExt.navigate(this.navigator, ProfileRoute.INSTANCE);
                return Unit.INSTANCE;
            case 6:
                NavigationExt.navigate(this.navigator, HomeRoute.INSTANCE);
                return Unit.INSTANCE;
            case 7:
                this.navigator.popBackStack();
                return Unit.INSTANCE;
            case 8:
                this.navigator.popBackStack();
                return Unit.INSTANCE;
            case 9:
                this.navigator.popBackStack();
                return Unit.INSTANCE;
            case 10:
                NavigationExt.navigateWith(this.navigator, new NavBuilderLambda(25));
                return Unit.INSTANCE;
            case 11:
                this.navigator.popBackStack();
                return Unit.INSTANCE;
            case 12:
                this.navigator.popBackStack();
                return Unit.INSTANCE;
            case 13:
                this.navigator.popBackStack();
                return Unit.INSTANCE;
            case 14:
                this.navigator.popBackStack();
                return Unit.INSTANCE;
            case 15:
                this.navigator.popBackStack();
                return Unit.INSTANCE;
            case 16:
                NavigationExt.navigate(this.navigator, SettingsRoute.INSTANCE);
                return Unit.INSTANCE;
            case 17:
                this.navigator.popBackStack();
                return Unit.INSTANCE;
            case 18:
                this.navigator.popBackStack();
                return Unit.INSTANCE;
            case 19:
                this.navigator.popBackStack();
                return Unit.INSTANCE;
            case 20:
                this.navigator.popBackStack();
                return Unit.INSTANCE;
            case 21:
                NavigationActions.navigate(this.navigator, false, null, false);
                return Unit.INSTANCE;
            case 22:
                NavigationExt.navigate(this.navigator, HelpRoute.INSTANCE);
                return Unit.INSTANCE;
            case 23:
                this.navigator.popBackStack();
                return Unit.INSTANCE;
            case 24:
                // Opens SelectRoute for a result. The result callback holds this same navigator.
                NavigationExt.navigateForResult(this.navigator, SelectRoute.INSTANCE, new NavigatorAction(this.navigator, 25));
                return Unit.INSTANCE;
            case 25:
                this.navigator.popBackStack();
                return Unit.INSTANCE;
            case 26:
                NavigationExt.navigate(this.navigator, AboutRoute.INSTANCE);
                return Unit.INSTANCE;
            case 27:
                this.navigator.popBackStack();
                return Unit.INSTANCE;
            case 28:
                MobileChangeFlow.start(this.navigator, ChangeScene.MOBILE_U_CHANGE, ChangeAction.MOBILE_U_CHANGE);
                return Unit.INSTANCE;
            // Any mode above 28, and any negative mode, lands here and starts the C change flow.
            // Only mode 28 starts the U flow.
            default:
                MobileChangeFlow.start(this.navigator, ChangeScene.MOBILE_C_CHANGE, ChangeAction.MOBILE_C_CHANGE_OPERATE);
                return Unit.INSTANCE;
        }
    }
}
