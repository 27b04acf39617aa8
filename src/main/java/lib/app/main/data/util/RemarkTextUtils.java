package lib.app.main.data.util;

import com.lorrara.android.common.utils.NumberInputUtils;
import com.lorrara.android.common.utils.StringUtils;

/**
 * The checks of a dish remark in the order sheet: a remark that is blank is missing; one that
 * holds digits is invalid, the rule of the built cart's remark rows (NumberInputUtils).
 */
public final class RemarkTextUtils {
    private RemarkTextUtils() {
    }

    public static boolean isMissing(String remark) {
        return StringUtils.isNullOrBlank(remark);
    }

    public static boolean isInvalid(String remark) {
        return NumberInputUtils.containsNumber(remark);
    }
}
