package app.balance;

import com.lorrara.android.order.DarkOrderDishItemView;

/** The row holder of BillDishAdapter: the inflated dish row, kept as the row view's tag. */
public final class DishItemHolder {
    public DarkOrderDishItemView dishItemView;
}
