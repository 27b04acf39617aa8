/*
 * Converts between a JSON object holding one required "alternatives" array and a PriceInfo4,
 * reading and writing each array element through MenuOptionAdapter wrapped with obj(). fromJson
 * loops on selectName until it returns an index outside fieldNames, then builds the result. toJson
 * writes the same single field back as an array.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import app.order3.AlternativeOption
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.order3.PriceInfo4
import app.ui5.ListUtils
import app.ui5.throwMissingField
import com.apollographql.apollo.api.obj

object AlternativesAdapter9 : Adapter<PriceInfo4> {
    /**
     * The position in this list is the index selectName returns, so it must stay in step with the
     * when branches in fromJson.
     */
    val fieldNames = ListUtils.listOf("alternatives")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PriceInfo4 {
        var alternatives: ArrayList<AlternativeOption>? = null
        while (true) {
            when (reader.selectName(fieldNames)) {
                0 -> {
                    val alternativesAdapter = MenuOptionAdapter.obj()
                    reader.beginArray()
                    // Each occurrence of the key starts a fresh list, so a repeated key replaces
                    // the earlier elements. An empty array still yields a non-null list, so the
                    // required check passes.
                    alternatives = ArrayList<AlternativeOption>()
                    while (reader.hasNext()) {
                        alternatives.add(alternativesAdapter.fromJson(reader, customScalarAdapters))
                    }
                    reader.endArray()
                    continue
                }
                else -> return PriceInfo4(alternatives ?: throwMissingField(reader, "alternatives"))
            }
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PriceInfo4) {
        writer.name("alternatives")
        val alternativesAdapter = MenuOptionAdapter.obj()
        val alternatives = value.alternatives
        writer.beginArray()
        for (item in alternatives) {
            alternativesAdapter.toJson(writer, customScalarAdapters, item)
        }
        writer.endArray()
    }
}
