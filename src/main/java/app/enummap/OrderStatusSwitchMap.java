/*
 * Builds two int tables once, at class load, that turn an OrderStatus or CallStatus ordinal into a
 * small case number, so a switch can branch on the number instead of the constant. Each table is
 * sized from its enum's values(), filled entry by entry and then published in a static final
 * field.
 */
package app.enummap;

import api.input.CallStatus;
import api.input.OrderStatus;

// Ordinal lookup tables for switches over order and call states
public abstract class OrderStatusSwitchMap {
    /**
     * Indexed by OrderStatus ordinal, from Paid at 1 through Abandoned at 13 in the order assigned
     * below; a constant not listed keeps the default 0.
     */
    public static final int[] $SwitchMap$app$graphql$OrderStatus;
    public static final int[] $SwitchMap$app$graphql$CallStatus;

    static {
        // Sizing from values().length makes every ordinal of the runtime enum a valid index, even
        // for constants not assigned below.
        int[] orderStatuses = new int[OrderStatus.values().length];
        try {
            // Each store sits in its own try, so a constant missing at run time raises
            // NoSuchFieldError that leaves only its own slot at 0, and the later stores still run.
            orderStatuses[OrderStatus.Paid.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            orderStatuses[OrderStatus.ClientConfirmed.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            orderStatuses[OrderStatus.Accepted.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            orderStatuses[OrderStatus.PartialAccepted.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            orderStatuses[OrderStatus.Preparing.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            orderStatuses[OrderStatus.PreparingDone.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            orderStatuses[OrderStatus.Delivering.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            orderStatuses[OrderStatus.PartialDelivering.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            orderStatuses[OrderStatus.Arrived.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            orderStatuses[OrderStatus.Received.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            orderStatuses[OrderStatus.PartialReceived.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            orderStatuses[OrderStatus.PartialArrived.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            orderStatuses[OrderStatus.Abandoned.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$graphql$OrderStatus = orderStatuses;
        int[] callStatuses = new int[CallStatus.values().length];
        try {
            // CallStatus numbering is separate from the order table: CallCompleted is 1 here, just
            // as Paid is 1 there.
            callStatuses[CallStatus.CallCompleted.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            callStatuses[CallStatus.Calling.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            callStatuses[CallStatus.None.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            callStatuses[CallStatus.OrderCompleted.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            callStatuses[CallStatus.Preparing.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            callStatuses[CallStatus.UNKNOWN__.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$graphql$CallStatus = callStatuses;
    }
}
