package core.app.main.listener;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.lorrara.android.common.beans.CorpOrderUser;
import com.lorrara.android.common.beans.OrderModel;
import com.lorrara.android.order.OrderDetailActivity;
import com.lorrara.android.pay.UnpaidOrderListViewAdapter;

/**
 * The info icon of an unpaid order row: opens the order's detail page from the batch payment (as
 * the built unpaid order list does, ClickHandler kind 4).
 */
public class InfoClickListener implements View.OnClickListener {
    private final UnpaidOrderListViewAdapter adapter;
    private final CorpOrderUser orderUser;

    public InfoClickListener(UnpaidOrderListViewAdapter adapter, CorpOrderUser orderUser) {
        this.adapter = adapter;
        this.orderUser = orderUser;
    }

    @Override
    public void onClick(View view) {
        Context context = adapter.context;
        Intent intent = new Intent(context, OrderDetailActivity.class);
        intent.putExtra("from", "batch_pay");
        intent.putExtra("orderModel", new OrderModel(orderUser));
        intent.putExtra("orderId", orderUser.getUniqueId());
        context.startActivity(intent);
    }
}
