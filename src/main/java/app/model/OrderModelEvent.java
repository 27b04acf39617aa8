/*
 * Non-final base holding an OrderModel fixed at construction; the cancel, detail and flag variants
 * extend it.
 */
package app.model;

import com.lorrara.android.common.beans.OrderModel;

import app.ui5.CommentRow;

public class OrderModelEvent extends CommentRow {

    public final OrderModel orderModel;

    public OrderModelEvent(OrderModel model) {
        this.orderModel = model;
    }
}
