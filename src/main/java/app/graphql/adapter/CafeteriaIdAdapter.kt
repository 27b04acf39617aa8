/*
 * Reads and writes the single required cafeteriaId string of a CafeteriaInfo, and leaves the
 * enclosing braces to an obj() wrapper or the caller.
 */
package app.graphql.adapter

import app.order3.CafeteriaInfo
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object CafeteriaIdAdapter : Adapter<CafeteriaInfo> {

    val RESPONSE_KEYS: List<String> = listOf("cafeteriaId")

    /**
     * selectName skips any name other than cafeteriaId and returns a non-matching index once the
     * object is exhausted. If the key repeats, the last value wins. If it never appears,
     * missingField throws.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CafeteriaInfo {
        var cafeteriaId: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_KEYS)) {
                0 -> cafeteriaId = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> {
                    return CafeteriaInfo(
                        cafeteriaId = cafeteriaId ?: missingField(reader, "cafeteriaId"),
                    )
                }
            }
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CafeteriaInfo) {
        writer.name("cafeteriaId")
        StringAdapter.toJson(writer, customScalarAdapters, value.cafeteriaId)
    }
}
