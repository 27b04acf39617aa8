package app.dispatch

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader

/**
 * Shared steps under one name. The name arguments are those of the checked parameters.
 */
object StringUtils {
    /** A sheet content's parameter checks: its scope and back stack entry, under their names, may not be null. */
    @JvmStatic
    fun requireParams(flags: Int, scope: Any?, scopeName: String, entry: Any?, entryName: String) {
        requireNotNull(scope) { scopeName }
        requireNotNull(entry) { entryName }
    }

    /** BottomSheetContent2's name for [requireParams]. */
    @JvmStatic
    fun checkParams(flags: Int, scope: Any?, scopeName: String, entry: Any?, entryName: String) =
        requireParams(flags, scope, scopeName, entry, entryName)

    /** The error for an element that a loop has no branch for: the next one of [iterator]. */
    @JvmStatic
    fun iterationError(iterator: Iterator<*>): Throwable = IllegalStateException("Unexpected element: " + iterator.next())

    /** An input type is only written; reading one is this error. */
    @JvmStatic
    fun unexpectedInputType(
        reader: JsonReader, readerName: String, customScalarAdapters: CustomScalarAdapters, adaptersName: String, message: String,
    ): IllegalStateException = IllegalStateException(message)

    @JvmStatic
    fun readStringValue(reader: JsonReader, readerName: String, customScalarAdapters: CustomScalarAdapters, adaptersName: String): String =
        reader.nextString()!!

    /** Starts a toString: first, firstValue, second, secondValue, then third. */
    @JvmStatic
    fun startBuilder(firstValue: Int, first: String, secondValue: Int, second: String, third: String): StringBuilder =
        StringBuilder(first).append(firstValue).append(second).append(secondValue).append(third)

    /** Starts a toString: first, value, then second, secondValue and third. */
    @JvmStatic
    fun startBuilderWithValue(first: String, second: String, secondValue: String, third: String, value: Any?): StringBuilder =
        StringBuilder(first).append(value).append(second).append(secondValue).append(third)

    @JvmStatic
    fun withPrefix(prefix: String, value: String): String = prefix + value

    /** The name BillDelegate gives withPrefix (a meal-point recharge's "+"). */
    @JvmStatic
    fun concat(prefix: String, value: String): String = withPrefix(prefix, value)

    /** The three pieces joined (BillDishItem's "group/group" subtitle). */
    @JvmStatic
    fun concat(first: String?, second: String, third: String?): String = first + second + third

    /** Ends a toString: value, then the closing character. */
    @JvmStatic
    fun appendTail(builder: StringBuilder, value: String, end: Char): String = builder.append(value).append(end).toString()

    /** Continues a toString: value, first, secondValue, then second. */
    @JvmStatic
    fun appendIntAndStrings(builder: StringBuilder, value: Int, first: String, secondValue: Int, second: String) {
        builder.append(value).append(first).append(secondValue).append(second)
    }
}
