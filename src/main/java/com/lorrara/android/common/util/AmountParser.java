package com.lorrara.android.common.util;

import java.math.BigDecimal;

/** A yuan amount typed or sent as text ("12.5") in cents (1250); text that is no number gives 0. */
public final class AmountParser {
    private AmountParser() {
    }

    public static int parse(String amount) {
        try {
            return new BigDecimal(amount.trim()).movePointRight(2).intValue();
        } catch (RuntimeException e) {
            return 0;
        }
    }
}
