package app.di

import com.squareup.moshi.JsonAdapter
import me.pqpo.librarylog4a.LogData
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Turns a log record into the one line that the log file keeps: time, header (app, platform, version,
 * user), type, tag[message] and the params; or, when the application gives it a JSON adapter
 * (logger), the record's JSON. kind is the variant the program asks for.
 */
class LogFormatter(@JvmField val kind: Int) {
    @JvmField
    var logger: JsonAdapter<LogData>? = null

    fun format(data: LogData): String {
        logger?.let { return it.toJson(data) }
        val time = SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US).format(Date(data.time))
        return "$time ${data.header} ${data.type} ${data.tag}[${data.message}] ${data.params}"
    }
}
