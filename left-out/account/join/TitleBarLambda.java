// Not built: case 1 of account.join.TitleBarLambda, a navigation destination's content (RouteScreen.content over a route scope and entry) whose screen, scope and checks exist nowhere in this version; no app code builds it (the app builds case 11).
import common.RouteScreen;
import helpers.ArgChecks;
import navigation.RouteEntry;
import scaffold.RouteScope;
      case 1: {
         RouteScope scope = (RouteScope) receiver;
         RouteEntry entry = (RouteEntry) modifierArg;
         Composer composer = (Composer) composerArg;
         ArgChecks.checkArgs((Integer) changedArg, scope, "$this$composable", entry, "it");
         // This case has no change test: RouteScreen.content runs on every invocation with flags
         // 0, and the checkArgs result goes unused.
         RouteScreen.content(this.callback, null, composer, 0);
         return Unit.INSTANCE;
      }
