/*
 * Row holder for the dish list footer; footerView stays null after construction.
 */
package app.order.detail;

import android.view.View;

import com.lorrara.android.order.DarkOrderDishListFooterView;

public final class DishFooterViewHolder extends BaseOrderViewHolder {
    public DarkOrderDishListFooterView footerView;

    public DishFooterViewHolder(final View itemView) {
        super(itemView);
    }
}
