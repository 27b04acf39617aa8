/*
 * Click callback that uses the captured NavHostController to navigate, based on the extra data of
 * the captured HomeStatusBar. Switch field 0 opens the survey notice route for the survey id. Any
 * other value opens the order detail for the order number as a Takeaway order.
 */
package app.meal;

import api.input.OrderType;
import app.order.detail2.OrderDetailScreens;
import app.order.model.HomeStatusBar;
import app.navigation3.SurveyNoticePage;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.navigation.NavHostController;

public final class LabelUpdater implements Function0 {
    public final int $switch_field$0;
    public final NavHostController $navController;
    /**
     * Source of the survey id and order number. Both are read on each invoke, not at construction.
     */
    public final HomeStatusBar $utcNow;

    public LabelUpdater(NavHostController navController, HomeStatusBar homeStatusBar, int switchField) {
        this.$switch_field$0 = switchField;
        this.$navController = navController;
        this.$utcNow = homeStatusBar;
    }

    @Override
    public Object invoke() {
        switch (this.$switch_field$0) {
            case 0: {
                String orderId;
                String surveyId = this.$utcNow.getExtra().getSurveyId();
                // A null survey id is replaced with an empty string, so a route is still resolved
                // and navigated to.
                if (surveyId == null) {
                    orderId = "";
                } else {
                    orderId = surveyId;
                }
                String route = SurveyNoticePage.route.resolve(orderId);
                this.$navController.navigate(route);
                break;
            }
            default: {
                String orderId3;
                String orderId2 = this.$utcNow.getExtra().getOrderNo();
                // A null order number is likewise passed on as an empty string. The last three
                // navigateToOrder arguments are always null here.
                if (orderId2 == null) {
                    orderId3 = "";
                } else {
                    orderId3 = orderId2;
                }
                OrderDetailScreens.navigateToOrder(this.$navController, orderId3, OrderType.Takeaway, null, null, null);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
