/*
 * Fronts the app's logging with static methods. The logging entry points, several of them aliases
 * under other callers' names, all end in log(type, message, details, stack, params), which finds
 * the calling code in the thread's stack, merges a copy of the global parameters into params and
 * passes everything to the current logger. Until init runs, logger is a LogHelper and globalParams
 * an empty map; init picks a log directory, names a log file after the current minute, builds a
 * CompositeLogger writing to the console and to file buffers, then replaces globalParams and
 * logger.
 */
package com.lorrara.android.common.utils;

import app.di.LogFormatter;
import app.ui.LogHelper;
import app.checkout.api.HashCombiner;
import logging.CompositeLogger;
import logging.Logger;
import appender.Appender;
import appender.ConsoleAppender;
import appender.FileAppender;

import android.app.Application;
import android.os.Environment;

import java.io.File;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.net.UnknownHostException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import me.pqpo.librarylog4a.LogBuffer;
import me.pqpo.librarylog4a.LogData;

public abstract class LogUtils {
    /**
     * Replaced outright by init with the caller's map; getGlobalParams copies it for each log
     * call.
     */
    public static Map globalParams;
    public static Logger logger;
    public static String logFilePath;
    public static File logDir;

    static {
        LogUtils.logger = new LogHelper();
        LogUtils.globalParams = new HashMap();
    }

    public static void logObject(Object object) {
        // String.valueOf turns a null object into the text null.
        LogUtils.log("local", String.valueOf(object), null, null, null);
    }

    public static void logString(String message) {
        LogUtils.log("local", message, null, null, null);
    }

    /** The name most callers give logString (a local log line). */
    public static void log(String message) {
        LogUtils.log("local", message, null, null, null);
    }

    /** A moment (epoch milliseconds) as a log line (CardClickListener, before a card page opens). */
    public static void logTimestamp(long time) {
        logString(String.valueOf(time));
    }

    /** The name the device-id reader and PaymentHelper give logString. */
    public static void debug(String message) {
        logString(message);
    }

    /** The app square's name for logString. */
    public static void d(String message) {
        logString(message);
    }

    public static void logThrowable(Throwable t) {
        // The trace goes in the stack parameter with no message; for a null throwable or one
        // caused by UnknownHostException it is empty but still attached.
        LogUtils.log("local", null, null, LogUtils.stackTraceToString(t), null);
    }

    public static void logError(String message) {
        LogUtils.log("error", message, null, null, null);
    }

    public static void logErrorWithMessage(String message, Throwable tr) {
        // Here the message travels as details and the trace as stack, leaving message null.
        LogUtils.log("error", null, message, LogUtils.stackTraceToString(tr), null);
    }

    public static void logErrorThrowable(Throwable tr) {
        LogUtils.log("error", null, null, LogUtils.stackTraceToString(tr), null);
    }

    /** The name the newer callers give logErrorThrowable. */
    public static void error(Throwable tr) {
        logErrorThrowable(tr);
    }

    /** The name the newer callers give logError. */
    public static void error(String message) {
        logError(message);
    }

    /** The name the balance callbacks give logErrorThrowable. */
    public static void report(Throwable tr) {
        logErrorThrowable(tr);
    }

    /** The name PaymentHelper gives getGlobalParams. */
    @SuppressWarnings("unchecked")
    public static HashMap<String, Object> commonParams() {
        return getGlobalParams();
    }

    /** The name PaymentHelper gives log. */
    public static void report(String type, String message, String details, String stack, Map params) {
        log(type, message, details, stack, params);
    }

    /** The name the newer callers give logErrorWithMessage. */
    public static void error(String message, Throwable tr) {
        logErrorWithMessage(message, tr);
    }

    @SuppressWarnings("unchecked")
    public static HashMap<String, Object> getGlobalParams() {
        // A fresh copy each call, so log may add source and stack without touching the shared map;
        // a null map yields an empty one.
        return LogUtils.globalParams == null ? new HashMap() : new HashMap(LogUtils.globalParams);
    }

    // Returns an empty string for network lookup failures so they are not logged with a stack.
    public static String stackTraceToString(Throwable stackTrace) {
        if(stackTrace == null) {
            return "";
        }
        // Walks the whole cause chain, so an UnknownHostException wrapped at any depth still gives
        // an empty string.
        for(Throwable ex = stackTrace; ex != null; ex = ex.getCause()) {
            if(ex instanceof UnknownHostException) {
                return "";
            }
        }
        StringWriter stringWriter = new StringWriter();
        PrintWriter printWriter = new PrintWriter(stringWriter);
        stackTrace.printStackTrace(printWriter);
        printWriter.flush();
        return stringWriter.toString();
    }

    public static void log(String type, String message, String details, String stack, Map params) {
        // Frames run from Thread.getStackTrace itself through the LogUtils methods to their
        // caller; the loop waits for the first LogUtils frame, then takes the first frame after
        // it. For Foo.bar calling error("x"), the frames log, logError and error are all skipped
        // and source reads Foo:12[bar]; with no LogUtils frame source stays null.
        StackTraceElement[] elements = Thread.currentThread().getStackTrace();
        String source = null;
        // the first frame after the LogUtils frames is the real calling code
        boolean inside = false;
        for(StackTraceElement caller : elements) {
            if(caller.getClassName().equals(LogUtils.class.getName())) {
                inside = true;
            }
            else if(inside) {
                source = caller.getClassName() + ":" + caller.getLineNumber() + "[" + caller.getMethodName() + "]";
                break;
            }
        }
        // statistic entries keep their params exactly as given, possibly null, with no global
        // parameters, source or stack; type must not be null.
        if(!type.equals("statistic")) {
            if(params == null) {
                params = getGlobalParams();
            }
            else {
                // The caller's map is changed in place, and global entries overwrite caller keys
                // of the same name.
                params.putAll(getGlobalParams());
            }
            params.put("source", source);
            // An empty stack is still stored; only null is left out.
            if(stack != null) {
                params.put("stack", stack);
            }
        }
        // Goes to whichever logger is current: LogHelper before init, the CompositeLogger after.
        LogUtils.logger.log(type, message, details, params);
    }

    public static void logPageView(String pageName) {
        LogUtils.log("pv", pageName, null, null, null);
    }

    public static void setUserIdentifier(String identifier) {
        // Before init the logger is not a CompositeLogger and the identifier is dropped; after it,
        // the field is set and refresh is called on the logger.
        Logger current = LogUtils.logger;
        if(current instanceof CompositeLogger) {
            ((CompositeLogger)current).userIdentifier = identifier;
            ((CompositeLogger)current).refresh();
        }
    }

    public static void init(Application appContext, LogData.a_2 config, String identifier, Map globalMap, LogFormatter formatter) {
        // External app storage is preferred; getExternalFilesDir returns null when it is
        // unavailable, and the internal files directory is used instead.
        File logsFolder = appContext.getExternalFilesDir("logs");
        if(logsFolder == null) {
            logsFolder = new File(appContext.getFilesDir(), "logs");
        }
        if(!logsFolder.exists()) {
            logsFolder.mkdir();
        }
        LogUtils.logDir = logsFolder;
        String cacheDir = LogUtils.logDir.getAbsolutePath() + File.separator + ".logCache";
        // Logged through the logger already in place, since logger is only swapped at the end of
        // init.
        LogUtils.logString(cacheDir);
        // The file is named after the current minute in the default locale, so two inits within
        // the same minute produce the same path.
        String time = new SimpleDateFormat("yyyy_MM_dd_HH_mm", Locale.getDefault()).format(new Date());
        LogUtils.logFilePath = LogUtils.logDir.getAbsolutePath() + File.separator + time + ".txt";
        if(LogUtils.logFilePath == null) {
            throw new IllegalArgumentException("logFilePath cannot be null");
        }
        if(cacheDir == null) {
            File log4aCacheFolder;
            if(Environment.getExternalStorageState().equals("mounted") && appContext.getExternalFilesDir("log4a") != null) {
                log4aCacheFolder = appContext.getExternalFilesDir("log4a");
            }
            else {
                log4aCacheFolder = new File(appContext.getFilesDir(), "log4a");
            }
            if(log4aCacheFolder != null && !log4aCacheFolder.exists()) {
                log4aCacheFolder.mkdirs();
            }
            cacheDir = new File(log4aCacheFolder, ".log4aCache").getAbsolutePath();
        }
        FileAppender fileSink = new FileAppender();
        fileSink.buffer = new LogBuffer(cacheDir, LogUtils.logFilePath);
        // The realtime buffer's log path is the main path plus _realtime, the suffix LogFileFilter
        // uses to tell realtime files from finished ones.
        fileSink.realtimeBuffer = new LogBuffer(HashCombiner.concat(cacheDir, "_realtime"), LogUtils.logFilePath.concat("_realtime"));
        // The file sink is tagged local, the same type string the plain log methods pass; the
        // console sink gets an empty tag.
        fileSink.settings.tag = "local";
        fileSink.formatter = formatter;
        Appender consoleSink = new ConsoleAppender();
        consoleSink.settings.tag = "";
        CompositeLogger compositeLogger = new CompositeLogger();
        compositeLogger.appenders = new ArrayList();
        compositeLogger.appenders.add(consoleSink);
        compositeLogger.appenders.add(fileSink);
        compositeLogger.appName = "tablemate-android";
        compositeLogger.config = config;
        compositeLogger.identifier = identifier;
        compositeLogger.userIdentifier = null;
        compositeLogger.refresh();
        // globalMap is kept by reference, not copied, so later changes the caller makes to it
        // reach each later log call; the new logger is installed last.
        LogUtils.globalParams = globalMap;
        LogUtils.logger = compositeLogger;
    }
}
