package serialization

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter

/**
 * Steps the schema's adapters share when writing.
 */
object JsonWriteHelpers {
    /** Writes value with adapter, then the name of the field that follows. */
    fun <T> writeThenName(value: T, adapter: Adapter<T>, writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, name: String) {
        adapter.toJson(writer, customScalarAdapters, value)
        writer.name(name)
    }
}
