/*
 * Row holder for the pay total block, with the detail layout, pay button and fee, amount, total
 * and discount texts; the constructor assigns none of them.
 */
package app.order.detail;

import android.view.View;
import android.widget.TextView;

import com.lorrara.android.common.views.OrderNewPayTotalDetailLayout;

public final class PayTotalViewHolder extends BaseOrderViewHolder {
    public OrderNewPayTotalDetailLayout payTotalDetailView;
    public View contentView;
    public View payButtonView;
    public TextView feeView;
    public TextView amountView;
    public TextView totalView;
    public TextView discountView;

    public PayTotalViewHolder(View itemView) {
        super(itemView);
    }
}
