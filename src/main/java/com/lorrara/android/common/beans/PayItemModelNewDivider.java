/*
 * A PayItemModelNew subtype that adds nothing of its own; only its class sets it apart from other
 * items.
 */
package com.lorrara.android.common.beans;

public class PayItemModelNewDivider extends PayItemModelNew {

    public PayItemModelNewDivider(String name, String amount) {
        super(name, amount);
    }
}
