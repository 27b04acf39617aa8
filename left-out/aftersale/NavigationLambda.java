// Not built: modes 0-2, 5, 6, 10, 16, 21, 22, 24, 26, 28 and the default (mobile change flow) of aftersale.NavigationLambda: navigation to routes and flows (Home/Profile/Help/Select/About routes, NavigationExt, NavOptionsLambda, NavBuilderLambda, NavigationActions, MobileChangeFlow) that exist nowhere in this version; no app code builds those modes (the app builds mode 12; mode 29 only from LoginNavGraph, outside the start).
import actions.NavigatorAction;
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
            case 5:
                NavigationExt.navigate(this.navigator, ProfileRoute.INSTANCE);
                return Unit.INSTANCE;
            case 6:
                NavigationExt.navigate(this.navigator, HomeRoute.INSTANCE);
                return Unit.INSTANCE;
            case 10:
                NavigationExt.navigateWith(this.navigator, new NavBuilderLambda(25));
                return Unit.INSTANCE;
            case 16:
                NavigationExt.navigate(this.navigator, SettingsRoute.INSTANCE);
                return Unit.INSTANCE;
            case 21:
                NavigationActions.navigate(this.navigator, false, null, false);
                return Unit.INSTANCE;
            case 22:
                NavigationExt.navigate(this.navigator, HelpRoute.INSTANCE);
                return Unit.INSTANCE;
            case 24:
                // Opens SelectRoute for a result. The result callback holds this same navigator.
                NavigationExt.navigateForResult(this.navigator, SelectRoute.INSTANCE, new NavigatorAction(this.navigator, 25));
                return Unit.INSTANCE;
            case 26:
                NavigationExt.navigate(this.navigator, AboutRoute.INSTANCE);
                return Unit.INSTANCE;
            case 28:
                MobileChangeFlow.start(this.navigator, ChangeScene.MOBILE_U_CHANGE, ChangeAction.MOBILE_U_CHANGE);
                return Unit.INSTANCE;
            // Any mode above 28, and any negative mode, lands here and starts the C change flow.
            // Only mode 28 starts the U flow.
            default:
                MobileChangeFlow.start(this.navigator, ChangeScene.MOBILE_C_CHANGE, ChangeAction.MOBILE_C_CHANGE_OPERATE);
                return Unit.INSTANCE;
