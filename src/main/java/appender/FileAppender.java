package appender;

import app.di.LogFormatter;

import me.pqpo.librarylog4a.LogBuffer;
import me.pqpo.librarylog4a.LogData;

/**
 * Writes each record as one formatted line to the log file; records of a "_realtime" type go to the
 * realtime file beside it.
 */
public class FileAppender extends Appender {
    public LogBuffer buffer;
    public LogBuffer realtimeBuffer;
    public LogFormatter formatter;

    @Override
    public void append(LogData data) {
        LogBuffer target = data.type.endsWith("_realtime") ? realtimeBuffer : buffer;
        String tag = settings.tag.isEmpty() ? "" : settings.tag + " ";
        target.write(tag + formatter.format(data) + "\n");
    }
}
