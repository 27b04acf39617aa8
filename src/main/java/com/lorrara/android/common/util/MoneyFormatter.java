package com.lorrara.android.common.util;

import com.lorrara.android.common.utils.StringUtils;

/** An amount in cents as yuan text (StringUtils.formatPrice). */
public final class MoneyFormatter {
    private MoneyFormatter() {
    }

    public static String format(int cents) {
        return StringUtils.formatPrice(cents);
    }
}
