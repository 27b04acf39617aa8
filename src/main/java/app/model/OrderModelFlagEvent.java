/*
 * OrderModelEvent that also fixes a boolean flag; the constructor takes the flag before the model.
 */
package app.model;

import com.lorrara.android.common.beans.OrderModel;

public final class OrderModelFlagEvent extends OrderModelEvent {

    public final boolean flag;

    public OrderModelFlagEvent(boolean flag, OrderModel model) {
        super(model);
        this.flag = flag;
    }
}
