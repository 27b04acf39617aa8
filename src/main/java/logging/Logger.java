package logging;

import java.util.Map;

/**
 * Where LogUtils sends each record: its type ("local", "error", "pv", "statistic", …), tag, message
 * and params.
 */
public interface Logger {
    void log(String logType, String tag, String message, Map<String, Object> extra);
}
