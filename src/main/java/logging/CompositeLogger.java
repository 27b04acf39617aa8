package logging;

import appender.Appender;

import java.util.List;
import java.util.Map;

import me.pqpo.librarylog4a.LogData;

/**
 * The logger that LogUtils.init installs: stamps each record with the app's name, platform, version and
 * user, and hands it to every appender.
 */
public class CompositeLogger implements Logger {
    public List<Appender> appenders;
    public String appName;
    public LogData.a_2 config;
    public String identifier;
    public String userIdentifier;
    private String header;

    /** Rebuilds the header of later records after one of the fields above has changed. */
    public void refresh() {
        header = appName + " " + config + " " + identifier + " " + (userIdentifier == null ? "-" : userIdentifier);
    }

    @Override
    public void log(String logType, String tag, String message, Map<String, Object> extra) {
        LogData data = new LogData(header, logType, tag, message, extra, System.currentTimeMillis());
        for (Appender appender : appenders) {
            appender.append(data);
        }
    }
}
