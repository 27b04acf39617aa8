package app.model3;

import api.input.OrderStatus;
import api.input.PayStatus;

import java.util.List;

/**
 * Payment and order status are separate types; tags and options are raw Lists.
 */
public interface OrderSummary {
    Labeled detail();

    PayStatus payStatus();

    String code();

    OrderStatus orderStatus();

    List tags();

    String note();

    List options();
}
