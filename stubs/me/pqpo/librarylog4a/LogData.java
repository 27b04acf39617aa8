// Stand-in for the log4a library's LogData (me.pqpo.librarylog4a), which no registry here serves: one log
// record as the app's CompositeLogger hands it to its appenders, and the platform a_2 that init names.
package me.pqpo.librarylog4a;

import java.util.Map;

public class LogData {
    public enum a_2 { Andriod }

    public final String header;
    public final String type;
    public final String tag;
    public final String message;
    public final Map<String, Object> params;
    public final long time;

    public LogData(String header, String type, String tag, String message, Map<String, Object> params, long time) {
        this.header = header;
        this.type = type;
        this.tag = tag;
        this.message = message;
        this.params = params;
        this.time = time;
    }
}
