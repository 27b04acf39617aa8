/*
 * Dish list adapter whose selectability test runs only while the public enabledOnly flag is set,
 * and whose getLimitMode reports the public viewType field, which is 0 until a caller sets it.
 */
package app.order2;

import android.content.Context;

import app.bill.convert.CommonUtils;

import com.lorrara.android.cart.CartOperator;
import com.lorrara.android.common.beans.BaseDish;
import com.lorrara.android.common.beans.Corp;
import com.lorrara.android.common.beans.OrderModel;
import com.lorrara.android.common.views.DishPressedView;

public class DishAdapter extends DishListAdapter {
    public boolean enabledOnly;
    public int viewType;

    public DishAdapter(Context context, DishPressedView dishPressedView, OrderModel orderModel, Corp corp) {
        super(context, dishPressedView, orderModel, corp);
    }

    @Override
    public final boolean isSelectable(int i) {
        if (!this.enabledOnly) {
            return false;
        }
        BaseDish baseDish = (BaseDish) getItem(i);
        if (baseDish == null || !CommonUtils.hasSufficientMealPoints(this.corp)) {
            return false;
        }
        CartOperator cartOperator = CartOperator.getInstance();
        OrderModel orderModel = this.orderModel;
        // With a non-null dish and a corp passing hasSufficientMealPoints, a row is selectable
        // when the cart already holds the dish or checkPriceLimit returns false for it.
        if (cartOperator.exist(orderModel, baseDish) || !cartOperator.checkPriceLimit(orderModel, this.corp, baseDish)) {
            return true;
        }
        return false;
    }

    @Override
    public final int getLimitMode() {
        return this.viewType;
    }
}
