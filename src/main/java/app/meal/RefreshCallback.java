/*
 * Composable content lambda that renders MealScreens.OrderList with its seven captured values and
 * the Composer it is invoked with. The int second argument is only unboxed, so it must not be
 * null.
 */
package app.meal;

import app.order.model.MealPlanListWithDate;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class RefreshCallback implements Function2 {
    public final CalendarViewModel $dataSource;
    public final Function1 $onStockClick;
    public final J2.B_2 $outerNavigator;
    public final Z.l0_2 $pagerState;
    /**
     * A primitive long, so no null check is needed.
     */
    public final long $restaurantId;
    public final Z.w_2 $scaffoldState;
    public final MealPlanListWithDate $travelRow;

    /**
     * Values are captured once. Every invoke renders with the same pager, scaffold, navigator,
     * view model, row, restaurant id and click handler.
     */
    public RefreshCallback(Z.l0_2 pagerState, Z.w_2 scaffoldState, J2.B_2 outerNavigator, CalendarViewModel dataSource, MealPlanListWithDate travelRow, long restaurantId, Function1 onStockClick, int flags) {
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
        MealScreens.OrderList(this.$pagerState, this.$scaffoldState, this.$outerNavigator, this.$dataSource, this.$travelRow, this.$restaurantId, this.$onStockClick, $composer, A0.B_2.w(1));
        return Unit.INSTANCE;
    }
}
