/*
 * Sends messages to android.util.Log through many alias methods that all lead to a few paths:
 * info-priority output through log, and error output through Log.e. Each call reads the shared
 * LogConfigHolder.config again, so a new level or tag setting takes effect on the next call. When
 * no tag is given, callerTag builds one from the calling class found on the current stack.
 */
package com.lorrara.checkout.core.android.log

import android.util.Log
import logging.LogConfigHolder
import java.io.PrintWriter
import java.io.StringWriter
import java.util.regex.Pattern

/**
 * sdk日志工具类
 */
object SdkLog {

    /**
     * 要排除，不计入调用栈tag的类名（SdkLog 本身）
     */
    private val excludedClassNames = listOf(SdkLog::class.java.name)

    /**
     * 调用者类名匹配时，去除匹配部分及$之后的内部类部分，作为日志tag
     */
    private val classNamePattern: Pattern = Pattern.compile("")

    @JvmStatic
    fun log(tag: String, message: String) {
        // Emits only when the configured level is at or below Log.INFO (4); for example, a level
        // of Log.WARN (5) suppresses it.
        if (checkLogLevel() <= Log.INFO) Log.i(tag, message)
    }

    fun debug(message: String) {
        // Despite its name, this logs at info priority through log, so the Log.INFO threshold
        // applies.
        log(callerTag(), message)
    }

    fun error(e: Throwable) {
        val tag = callerTag()
        val message = appendStackTrace("", e)
        if (checkLogLevel() <= Log.ERROR) Log.e(tag, message)
    }

    /**
     * 获取调用栈Tag：
     * 取第一个不在排除列表中、且以com.meican开头的调用者类；
     * 未开启调试tag、找不到调用者或解析失败时使用默认tag
     */
    fun callerTag(): String {
        if (!LogConfigHolder.config.useDebugTag) return LogConfigHolder.config.defaultTag
        // A new Throwable captures the current stack, and the filter skips SdkLog's own frames to
        // reach the first caller in the application package.
        val stackTrace = Throwable().stackTrace
        val pos = stackTrace.firstOrNull { it.className !in excludedClassNames && it.className.startsWith("com.lorrara") }
        if (pos == null) return LogConfigHolder.config.defaultTag

        val fileName = pos.fileName.orEmpty()
        // If stripping the class name throws, the default tag is used as the class name.
        val className = runCatching {
            // Keeps only the simple class name, and a name with no dot is used whole.
            val classOrigin = pos.className.substringAfterLast('.', pos.className)
            var classProcessed = classOrigin
            val matcher = classNamePattern.matcher(classProcessed)
            if (matcher.find()) {
                classProcessed = matcher.replaceAll("")
                classProcessed = classProcessed.substringBefore('$')
            }
            classProcessed
        }.getOrElse { LogConfigHolder.config.defaultTag }

        // When the simple class name appears within the source file name, the tag uses the file
        // name and line number; otherwise it uses the class name alone.
        return if (fileName.contains(className)) {
            //同名tag, 直接关联
            "" + fileName + ":" + pos.lineNumber + ")"
        } else {
            "" + className
        }
    }

    fun info(message: String) {
        log(callerTag(), message)
    }

    /**
     * 读取当前日志级别
     */
    fun checkLogLevel(): Int {
        return LogConfigHolder.config.logLevel
    }

    /**
     * @param e can be null
     */
    private fun appendStackTrace(message: String, e: Throwable?): String {
        return if (e != null) {
            val sw = StringWriter(256)
            val pw = PrintWriter(sw, false)
            // printStackTrace writes the trace and its causes into the StringWriter, and flush
            // ensures the text has reached it before it is read.
            e.printStackTrace(pw)
            pw.flush()
            message + "\n" + sw.toString()
        } else {
            message
        }
    }

    @JvmStatic
    fun logInfo(message: String) = info(message)

    fun logInfo(tag: String, message: String) = log(tag, message)

    fun logMessage(message: String) = info(message)

    fun logTagged(tag: String, message: String) = log(tag, message)

    fun i(message: String) = info(message)

    fun d(message: String) = debug(message)

    fun d(tag: String, message: String) = log(tag, message)

    /**
     * Unlike e(Throwable), this logs only the message, with no stack trace.
     */
    fun e(message: String) {
        if (checkLogLevel() <= Log.ERROR) Log.e(callerTag(), message)
    }

    fun logException(e: Throwable) = error(e)

    fun e(e: Throwable) = error(e)

    fun logError(message: String, e: Throwable) {
        // The message comes first, followed by a newline and the full stack trace of e.
        if (checkLogLevel() <= Log.ERROR) Log.e(callerTag(), appendStackTrace(message, e))
    }

    fun logE(e: Throwable, message: String) = logError(message, e)

    /**
     * 记录调用位置
     */
    fun trace() = debug("trace")

    /**
     * android.util.Log 无缓冲，无需刷新
     */
    fun flush() {}

    fun getCallerTag(): String = callerTag()

    fun defaultTag(): String = LogConfigHolder.config.defaultTag

}
