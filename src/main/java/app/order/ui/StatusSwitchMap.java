/*
 * Maps each OrderStatus ordinal to a case number from 1 to 6, in the order New, PartialReceived,
 * PartialArrived, Arrived, Received, Called. Every other slot stays 0.
 */
package app.order.ui;

import app.request.OrderStatus;

/**
 * OrderStatus 的 switch 序号映射表
 */

public abstract class StatusSwitchMap {
    public static final int[] StatusValues = new int[OrderStatus.values().length];

    static {

        // Each assignment has its own catch, so a constant missing at run time leaves only its own
        // slot at 0 while the rest are still filled.
        try {
            StatusValues[OrderStatus.StatusNew.ordinal()] = 1;
        } catch (NoSuchFieldError e1) {
        }
        try {
            StatusValues[OrderStatus.StatusPartialReceived.ordinal()] = 2;
        } catch (NoSuchFieldError e2) {
        }
        try {
            StatusValues[OrderStatus.StatusPartialArrived.ordinal()] = 3;
        } catch (NoSuchFieldError e3) {
        }
        try {
            StatusValues[OrderStatus.StatusArrived.ordinal()] = 4;
        } catch (NoSuchFieldError e4) {
        }
        try {
            StatusValues[OrderStatus.StatusReceived.ordinal()] = 5;
        } catch (NoSuchFieldError e5) {
        }
        try {
            StatusValues[OrderStatus.StatusCalled.ordinal()] = 6;
        } catch (NoSuchFieldError e6) {
        }
    }
}
