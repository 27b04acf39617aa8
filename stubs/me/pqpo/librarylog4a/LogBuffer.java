// Stand-in for the log4a library's LogBuffer (me.pqpo.librarylog4a), which no registry here serves. The
// library keeps a memory-mapped cache file and flushes it into the log file natively; this one appends
// each write to the log file directly and does not use the cache file.
package me.pqpo.librarylog4a;

import java.io.FileWriter;
import java.io.IOException;

public class LogBuffer {
    private final String logPath;

    public LogBuffer(String bufferPath, String logPath) {
        this.logPath = logPath;
    }

    public synchronized void write(String log) {
        try (FileWriter writer = new FileWriter(logPath, true)) {
            writer.write(log);
        } catch (IOException e) {
            // a log line that can't be written is dropped
        }
    }
}
