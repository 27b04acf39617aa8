/*
 * Composable invoker shared by two screens. The constructor that is used fixes index, and invoke
 * replays either CartScreens.CartStateContent (index 0) or LoginScreensKt.showAccountMenu (any
 * other index, set to 1) with the captured arguments and the Composer it receives. The fields are
 * untyped and their meaning depends on index, so each branch casts them back to the types its
 * constructor stored.
 */
package app.binding;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import app.login2.LoginScreensKt;
import app.login2.UserBindedState;
import app.mealplan.MealRestaurantState;
import app.mealplan.MenuViewModel;
import app.navigation.Navigator;
import app.scaffold.ScaffoldScope;
import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SyncTaskWrapper implements Function2 {
    public final int index;
    public final Object param1;
    public final Object param3;
    public final Object param4;
    public final Object param5;
    public final Function0 p0;
    public final Function0 p1;
    public final Function param6;
    public final Object param7;
    public final int param2;

    public SyncTaskWrapper(Navigator navigator, UserBindedState userBindedState, String str, String str2, Function0 function0, Function0 function02, Function0 function03, Function0 function04, int i) {
        this.index = 1;
        this.param1 = navigator;
        this.param3 = userBindedState;
        this.param4 = str;
        this.param5 = str2;
        this.p0 = function0;
        this.p1 = function02;
        // In the account-menu form param6 holds a Function0, while the cart form stores a
        // Function1 here.
        this.param6 = function03;
        this.param7 = function04;
        this.param2 = i;
    }

    /**
     * In the cart form param5 and param6 hold Function1 callbacks and param7 holds the Modifier.
     */
    public SyncTaskWrapper(ScaffoldScope scaffoldScope, MenuViewModel menuViewModel, MealRestaurantState mealRestaurantState, Function1 function1, Function0 function0, Function1 function12, Function0 function02, Modifier modifier, int i) {
        this.index = 0;
        this.param1 = scaffoldScope;
        this.param3 = menuViewModel;
        this.param4 = mealRestaurantState;
        this.param5 = function1;
        this.p0 = function0;
        this.param6 = function12;
        this.p1 = function02;
        this.param7 = modifier;
        this.param2 = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.index) {
            case 0:
                // The stored flag word gets its low bit set before it is converted, and the second
                // invoke argument is unused.
                CartScreens.CartStateContent((ScaffoldScope) this.param1, (MenuViewModel) this.param3, (MealRestaurantState) this.param4, (Function1) this.param5, this.p0, (Function1) this.param6, this.p1, (Modifier) this.param7, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.param2 | 1));
                break;
            default:
                // These casts match what the index-1 constructor stored, because only that
                // constructor sets an index other than 0.
                LoginScreensKt.showAccountMenu((Navigator) this.param1, (UserBindedState) this.param3, (String) this.param4, (String) this.param5, this.p0, this.p1, (Function0) this.param6, (Function0) this.param7, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.param2 | 1));
                break;
        }
        return Unit.INSTANCE;
    }
}
