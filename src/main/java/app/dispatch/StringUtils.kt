package app.dispatch

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader

/**
 * Shared steps under one name. The name arguments are those of the checked parameters.
 */
object StringUtils {
    /** An input type is only written; reading one is this error. */
    fun unexpectedInputType(
        reader: JsonReader, readerName: String, customScalarAdapters: CustomScalarAdapters, adaptersName: String, message: String,
    ): IllegalStateException = IllegalStateException(message)

    fun readStringValue(reader: JsonReader, readerName: String, customScalarAdapters: CustomScalarAdapters, adaptersName: String): String =
        reader.nextString()!!
}
