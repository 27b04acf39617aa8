/*
 * Reads and writes PriceAlternativeInfo as a JSON object whose only required field, alternatives,
 * is an array of objects. In both directions each element goes to CartItemAdapter.instance. obj()
 * enters and leaves each element object, and list() walks the array.
 */
package app.graphql.adapter

import app.order3.PriceAlternativeInfo
import app.order3.Alternative3
import app.ui5.throwMissingField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.obj

/**
 * Same shape as AlternativesAdapter, and CartItemAdapter parses the elements into
 * Alternative3.
 */
object AlternativeListAdapter : Adapter<PriceAlternativeInfo> {
    val FIELD_NAMES = listOf("alternatives")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PriceAlternativeInfo {
        var alternatives: List<Alternative3>? = null
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> {
                    // The whole array is read in one call. An empty array gives an empty list,
                    // which passes the null check below.
                    alternatives = CartItemAdapter.instance.obj().list().fromJson(reader, customScalarAdapters)
                }
                else -> break
            }
        }
        if (alternatives == null) throwMissingField(reader, "alternatives")
        return PriceAlternativeInfo(alternatives)
    }


    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PriceAlternativeInfo) {
        writer.name("alternatives")
        CartItemAdapter.instance.obj().list().toJson(writer, customScalarAdapters, value.alternatives)
    }
}
