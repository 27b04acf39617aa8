/*
 * OrderModelEvent subclass that adds nothing beyond its distinct type.
 */
package app.model;

import com.lorrara.android.common.beans.OrderModel;

public final class OrderModelCancelEvent extends OrderModelEvent {

    public OrderModelCancelEvent(OrderModel model) {
        super(model);
    }
}
