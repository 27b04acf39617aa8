package common

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader

/**
 * Steps the schema's adapters share when reading. The name arguments are those of the checked parameters.
 */
object AdapterHelpers {
    fun readString(reader: JsonReader, readerName: String, customScalarAdapters: CustomScalarAdapters, adaptersName: String): String =
        reader.nextString()!!

    /** An input type is only written; reading one is this error. */
    fun inputInOutputError(
        reader: JsonReader, readerName: String, customScalarAdapters: CustomScalarAdapters, adaptersName: String, message: String,
    ): IllegalStateException = IllegalStateException(message)
}
