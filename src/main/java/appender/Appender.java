package appender;

import me.pqpo.librarylog4a.LogData;

/** One destination of the CompositeLogger's records. */
public abstract class Appender {
    public final Settings settings = new Settings();

    public abstract void append(LogData data);

    public static class Settings {
        /** Put before each line this appender writes; empty for none. */
        public String tag = "";
    }
}
