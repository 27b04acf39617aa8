package com.lorrara.android.common.event;

/** Posted by the legacy card number page once a card is bound: the bound card's number. */
public class BindCardNumberEvent {
    public final String cardNumber;

    public BindCardNumberEvent(String cardNumber) {
        this.cardNumber = cardNumber;
    }
}
