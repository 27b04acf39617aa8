/*
 * Dish adapter for recommendation lists whose mode field selects the cast in isSelectable: mode 0
 * reads items as RecommendationDish, any other mode as BaseDish. Both branches apply the same test
 * as DishAdapter but with no enabledOnly gate, and getLimitMode returns -1 for every mode.
 */
package app.order2;

import android.content.Context;

import app.bill.convert.CommonUtils;

import com.lorrara.android.cart.CartOperator;
import com.lorrara.android.common.beans.BaseDish;
import com.lorrara.android.common.beans.Corp;
import com.lorrara.android.common.beans.OrderModel;
import com.lorrara.android.common.views.DishPressedView;
import com.lorrara.android.onetab.RecommendationDish;

public final class RecommendedDishAdapter  extends DishListAdapter {
    public final int mode;

    public RecommendedDishAdapter(Context context, DishPressedView dishPressedView, OrderModel orderModel, Corp corp, int mode) {
        super(context, dishPressedView, orderModel, corp);
        this.mode = mode;
    }

    @Override
    public final boolean isSelectable(int i) {
        switch (mode) {
            case 0: {
                // z stays false unless the item is non-null, the corp passes
                // hasSufficientMealPoints, and either the cart already holds the dish or
                // checkPriceLimit returns false for it.
                boolean z = false;
                RecommendationDish recommendationDish = (RecommendationDish) getItem(i);
                if (recommendationDish != null && CommonUtils.hasSufficientMealPoints(this.corp)) {
                    CartOperator cartOperator = CartOperator.getInstance();
                    OrderModel orderModel = this.orderModel;
                    if (cartOperator.exist(orderModel, recommendationDish) || !cartOperator.checkPriceLimit(orderModel, this.corp, recommendationDish)) {
                        z = true;
                    }
                }
                return z;
            }

            // The same test with a BaseDish cast, so these modes accept any BaseDish item.
            default: {
                boolean result = false;
                BaseDish item = (BaseDish) this.getItem(i);
                if (item != null) {
                    if (CommonUtils.hasSufficientMealPoints(this.corp)) {
                        CartOperator cartOperator = CartOperator.getInstance();
                        OrderModel orderModel = this.orderModel;
                        if (cartOperator.exist(orderModel, item) || !cartOperator.checkPriceLimit(orderModel, this.corp, item)) {
                            result = true;
                        }
                    }
                }
                return result;
            }
        }
    }

    @Override
    public final int getLimitMode() {
        // Both cases return -1, so the mode does not change the limit mode.
        switch (mode) {
            case 0:
                return -1;
            default:
                return -1;
        }
    }

}
