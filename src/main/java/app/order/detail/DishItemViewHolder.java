/*
 * Row holder for one dish; the constructor leaves dishItemView unset.
 */
package app.order.detail;

import android.view.View;

import com.lorrara.android.order.DarkOrderDishItemView;

public final class DishItemViewHolder extends BaseOrderViewHolder {
    public DarkOrderDishItemView dishItemView;

    public DishItemViewHolder(View itemView) {
        super(itemView);
    }
}
