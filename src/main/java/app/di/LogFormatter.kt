package app.di

import me.pqpo.librarylog4a.LogData
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Turns a log record into the one line that the log file keeps: time, header (app, platform, version,
 * user), type, tag[message] and the params. kind is the variant the program asks for; there is one.
 */
class LogFormatter(@JvmField val kind: Int) {
    fun format(data: LogData): String {
        val time = SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US).format(Date(data.time))
        return "$time ${data.header} ${data.type} ${data.tag}[${data.message}] ${data.params}"
    }
}
