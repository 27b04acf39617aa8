/*
 * Gathers several callback roles in one class: a DiffUtil item callback comparing rows by class
 * and id, a constructor yielding a fresh ConcurrentSkipListMap, a provider wrapping the
 * CoreService taken from a CardController, a log sink and a static JSON string writer. Its only
 * state is the two nullable companion fields, and no method here reads them. No call order is
 * needed, since no method depends on another's result.
 */
package app.ui

import callbacks.Callback
import com.google.gson.internal.ObjectConstructor
import components.CardController
import components.ProviderFactory
import io.sentry.hints.h_2
import jsonescape.JsonEscapes
import jsonwriter.Utf8Buffer
import logging.Logger2
import logging.Logger
import services.CoreService
import wrappers.CoreServiceWrapper
import java.util.concurrent.ConcurrentSkipListMap
import kotlin.math.min
import kotlin.reflect.KClass

class LogHelper : androidx.recyclerview.widget.DiffUtil.ItemCallback<Any>(), Logger2, Logger, Callback, ObjectConstructor<Any>, h_2, ProviderFactory {

    /** As the card list's diff callback (CardAdapter): a row is the same corp or client when its id is. */
    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean =
        oldItem.javaClass == newItem.javaClass &&
            (oldItem as com.lorrara.android.common.beans.CorpForCard).id == (newItem as com.lorrara.android.common.beans.CorpForCard).id

    /**
     * Contents are the same only when the items' equals says so, so rows whose class keeps
     * identity equality always count as changed.
     */
    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean = oldItem == newItem

    companion object {
        /**
         * Both are plain nullable statics; instance is volatile, so a write to it is seen by other
         * threads.
         */
        @JvmField
        var impl: LogHelper? = null

        @Volatile
        @JvmField
        var instance: LogHelper? = null

        @JvmStatic
        fun acceptClass(helper: LogHelper, kClass: KClass<*>) {
        }

        // Writes the value as a quoted JSON string, escaping characters from the
        // replacement table as well as U+2028 and U+2029.
        @JvmStatic
        fun writeJsonString(buffer: Utf8Buffer, value: String) {
            val replacements = JsonEscapes.REPLACEMENT_CHARS
            buffer.writeByte(34)
            val length = value.length
            var start = 0
            // Runs of characters that need no escaping are written in one range call rather than
            // one by one; start marks the first character not yet written.
            for (index in 0 until length) {
                val ch = value[index]
                val replacement: String
                // An ASCII character is escaped only when the table holds an entry for it; other
                // non-ASCII characters apart from U+2028 and U+2029 are copied unchanged.
                if (ch < '\u0080') {
                    replacement = replacements[ch.code] ?: continue
                } else if (ch == '\u2028') {
                    replacement = "\\u2028"
                } else {
                    if (ch != '\u2029') {
                        continue
                    }
                    replacement = "\\u2029"
                }
                // For "ab" followed by U+2028 and "c", this writes the range 0 to 2, then the
                // escape, and sets start to 3; the tail check after the loop then writes the range
                // 3 to 4.
                if (start < index) {
                    buffer.writeUtf8Range(start, index, value)
                }
                buffer.writeUtf8(replacement)
                start = index + 1
            }
            if (start < length) {
                buffer.writeUtf8Range(start, length, value)
            }
            buffer.writeByte(34)
        }
    }

    /**
     * Each call returns a new sorted concurrent map, so callers never share one.
     */
    override fun construct(): Any {
        return ConcurrentSkipListMap<Any, Any>()
    }

    override fun log(logType: String, tag: String?, message: String?, extra: Map<String, Any>?) {
        var errorMessageTemplate: String? = null
        if (extra != null) {
            if (extra.containsKey("source")) {
                extra["source"]!!.toString()
            }
            if (extra.containsKey("stack")) {
                errorMessageTemplate = extra["stack"]!!.toString()
            }
        }
        val str: String
        // Statistic entries carry the extra map on a new line, while other types append the stack
        // text only when extra has a "stack" key.
        if (logType == "statistic") {
            str = tag + "[" + message + "]:\n" + extra.toString()
        } else if (errorMessageTemplate == null) {
            str = tag + "[" + message + "]"
        } else {
            str = tag + "[" + message + "]\n" + errorMessageTemplate
        }
        if (str.length > 4063) {
            val length = str.length
            var start = 0
            var end = 4063
            while (start < length) {
                str.substring(start, end)
                val next = min(end + 4063, length)
                start = end
                end = next
            }
        }
    }

    override fun log(msg: String) {
    }

    /**
     * The CoreService is fetched from the controller at each call and wrapped in a new
     * CoreServiceWrapper.
     */
    override fun provide(cardController: CardController): Any {
        return CoreServiceWrapper(cardController.get(CoreService::class.java))
    }
}
