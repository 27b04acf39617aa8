/*
 * Maps a JSON object with a required alternatives array to AlternativePriceInfo, sending every
 * element to CartItemAdapter.instance through obj() and list(). The read and write logic matches
 * AlternativeListAdapter field for field, and only the wrapping type differs. The two stay in step
 * only if they are edited together.
 */
package app.graphql.adapter

import app.order3.AlternativePriceInfo
import app.ui5.throwMissingField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.obj
import app.order3.Alternative3

object AlternativesAdapter : Adapter<AlternativePriceInfo> {
    val FIELD_NAMES = listOf("alternatives")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AlternativePriceInfo {
        var alternatives: List<Alternative3>? = null
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> {
                    // Index 0 is the position of alternatives in FIELD_NAMES. Reordering that list
                    // would send values to the wrong branch.
                    alternatives = CartItemAdapter.instance.obj().list().fromJson(reader, customScalarAdapters)
                }
                else -> break
            }
        }
        if (alternatives == null) throwMissingField(reader, "alternatives")
        return AlternativePriceInfo(alternatives)
    }


    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AlternativePriceInfo) {
        writer.name("alternatives")
        CartItemAdapter.instance.obj().list().toJson(writer, customScalarAdapters, value.alternatives)
    }
}
