package appender;

import android.util.Log;

import me.pqpo.librarylog4a.LogData;

/** Writes each record to Logcat under its type, errors at error level. */
public class ConsoleAppender extends Appender {
    @Override
    public void append(LogData data) {
        int priority = data.type.startsWith("error") ? Log.ERROR : Log.INFO;
        Log.println(priority, data.type, settings.tag + data.tag + "[" + data.message + "] " + data.params);
    }
}
