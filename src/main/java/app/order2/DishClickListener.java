/*
 * Handles clicks on dish rows: mode 0 tries to add the row's dish to the cart, and mode 1 or any
 * other value removes it. Both read the row position from the clicked view's plain tag, which
 * DishListAdapter.getView sets to an Integer. Both store it in the adapter's selectedPosition and
 * refresh dishPressedView after the cart changes.
 */
package app.order2;

import android.view.View;

import com.lorrara.android.cart.CartOperator;
import com.lorrara.android.common.beans.BaseDish;
import com.lorrara.android.common.beans.Corp;
import com.lorrara.android.common.beans.OrderModel;
import com.lorrara.android.common.views.DishPressedView;

public final class DishClickListener implements View.OnClickListener {
    public final int mode;
    public final DishListAdapter owner;

    public DishClickListener(DishListAdapter owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        switch (this.mode) {
            case 0:
                OrderModel orderModel = this.owner.orderModel;
                Corp corp = this.owner.corp;
                DishPressedView dishPressedView = this.owner.dishPressedView;
                // While dishPressedView is locked, an add click does nothing, not even setting
                // selectedPosition. Removal below skips this check.
                if (!dishPressedView.locked) {
                    this.owner.selectedPosition = (Integer) v.getTag();
                    BaseDish dish = (BaseDish) this.owner.getItem(this.owner.selectedPosition);
                    if (!this.owner.isSelectable(this.owner.selectedPosition)) {
                        this.owner.showAddFailure(this.owner.getLimitMode(), dish);
                    } else if (!CartOperator.getInstance().checkLimits(this.owner.context, orderModel, corp, dish)) {
                        CartOperator.getInstance().addDish(orderModel, dish);
                        dishPressedView.refresh();
                    }
                }
                break;
            default: // 1
                this.owner.selectedPosition = (Integer) v.getTag();
                BaseDish dish = (BaseDish) this.owner.getItem(this.owner.selectedPosition);
                CartOperator.getInstance().removeDish(this.owner.orderModel, dish);
                this.owner.dishPressedView.refresh();
        }
    }
}
