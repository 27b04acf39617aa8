package app.meal;

import app.order.model.MealPlanListWithDate;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.navigation.NavHostController;

/**
 * Composable body that draws MealScreens.OrderList with the seven captured arguments every time it
 * is invoked.
 */
public final class RefreshCallback implements Function2 {
    public final CalendarViewModel $dataSource;
    public final Function1 $onStockClick;
    public final NavHostController $outerNavigator;
    public final androidx.compose.animation.SharedTransitionScope $pagerState;
    public final long $restaurantId;
    public final androidx.compose.animation.AnimatedVisibilityScope $scaffoldState;
    public final MealPlanListWithDate $travelRow;

    public RefreshCallback(androidx.compose.animation.SharedTransitionScope pagerState, androidx.compose.animation.AnimatedVisibilityScope scaffoldState, NavHostController outerNavigator, CalendarViewModel dataSource, MealPlanListWithDate travelRow, long restaurantId, Function1 onStockClick, int flags) {
        this.$pagerState = pagerState;
        this.$scaffoldState = scaffoldState;
        this.$outerNavigator = outerNavigator;
        this.$dataSource = dataSource;
        this.$travelRow = travelRow;
        this.$restaurantId = restaurantId;
        this.$onStockClick = onStockClick;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Composer $composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The composer is forwarded so OrderList runs inside the caller's composition. app.state.ComposeNodeUpdater.updateChangedFlags(1)
        // supplies the final argument.
        MealScreens.OrderList(this.$pagerState, this.$scaffoldState, this.$outerNavigator, this.$dataSource, this.$travelRow, this.$restaurantId, this.$onStockClick, $composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
