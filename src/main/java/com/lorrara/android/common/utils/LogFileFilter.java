/*
 * Chooses files in the log directory by mode. Modes 0 and 1 compare each name with the current
 * path in LogUtils.logFilePath, so LogUtils.init must have run first; any other mode keeps names
 * ending in .envelope.
 */
package com.lorrara.android.common.utils;

import java.io.File;
import java.io.FilenameFilter;

public final class LogFileFilter implements FilenameFilter {
    public final int mode;

    public LogFileFilter(int mode) {
        this.mode = mode;
    }

    @Override
    public final boolean accept(File dir, String filename) {
        switch (mode) {
            case 0:
                {
                    // realtime logs other than the current one
                    String logFilePath = LogUtils.logFilePath;
                    // Only the name part is compared: a path ending in logs/a.txt gives a.txt, and
                    // a.txt_realtime then fails the startsWith test.
                    String currentFileName = logFilePath.substring(logFilePath.lastIndexOf(File.separator) + 1);
                    return !filename.startsWith(".logCache") && filename.endsWith("_realtime") && !filename.startsWith(currentFileName);
                }
            case 1:
                // finished log files other than the current one
                return !filename.equals(".logCache") && !LogUtils.logFilePath.endsWith(filename) && !filename.endsWith("_realtime");
            default:
                return filename.endsWith(".envelope");
        }
    }
}
