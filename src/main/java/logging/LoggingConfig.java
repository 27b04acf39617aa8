/*
 * Holds the logging settings: two filter lists that start empty, a fixed Default type, a logger
 * that stays null until set, and a level that starts at HEADERS.
 */
package logging;

import java.util.ArrayList;

public final class LoggingConfig {
    public LoggingConfig() {
        this.requestFilters = new ArrayList();
        this.responseFilters = new ArrayList();
        this.type = LoggerType.Default;
        this.level = LogLevel.HEADERS;
    }

    public final ArrayList requestFilters;
    public final ArrayList responseFilters;
    public final LoggerType type;
    public Logger2 logger;
    public LogLevel level;
}
