package shared.app.main.common.utils;

import com.lorrara.android.common.utils.DateUtils2;

import java.text.DateFormatSymbols;

/** The message list's dates (DateUtils2's symbols and formats). */
public final class DateFormatUtils {
    public static final DateFormatSymbols dateFormatSymbols = DateUtils2.dateFormatSymbols;

    private DateFormatUtils() {
    }

    /** The time of day, as "HH:mm". */
    public static String formatTime(long timestamp) {
        return DateUtils2.formatTimestamp(timestamp, "HH:mm");
    }

    public static String format(String pattern, long timestamp) {
        return DateUtils2.formatTimestamp(timestamp, pattern);
    }

    /** An order's time with its weekday, as the unpaid order rows show it ("EEEE MM-dd HH:mm"). */
    public static String formatShowDate(long timestamp) {
        return DateUtils2.formatTimestamp(timestamp, "EEEE MM-dd HH:mm");
    }
}
