package common.client.core.data.util;

import com.lorrara.android.common.utils.StringUtils;

/** Texts of the corporate balance header (as the built balance header formats them). */
public final class FormatUtils {
    private FormatUtils() {
    }

    /** Whether the period is shown: it has text. */
    public static boolean formatPeriod(String period) {
        return StringUtils.isNotBlankString(period);
    }

    /** A balance in cents as yuan text (StringUtils.formatPrice). */
    public static String formatBalance(int cents) {
        return StringUtils.formatPrice(cents);
    }
}
