/*
 * Converts between a JSON object with one "alternatives" array and a PriceAlternativesHolder,
 * using MenuItemAdapter4 wrapped by obj() and list() for each element.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import app.model3.AlternativesProvider
import app.order3.PriceAlternativesHolder

internal object AlternativesAdapter8 : Adapter<PriceAlternativesHolder> {
    /**
     * Reads inside an object the caller has already opened; if a name repeats, the last array
     * wins.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PriceAlternativesHolder {
        var alternatives: List<app.order3.AlternativePrice>? = null

        // Branch 0 is the position of "alternatives" in FIELD_NAMES; any other result from
        // selectName ends the loop.
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> alternatives =
                    MenuItemAdapter4.obj().list().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // If no array was read, missingField throws instead of building a holder.
        return PriceAlternativesHolder(
            alternatives ?: missingField(reader, "alternatives"),
        )
    }

    /**
     * Writes only the name/value pair; the enclosing object's brackets belong to the caller.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PriceAlternativesHolder) {
        writer.name("alternatives")
        MenuItemAdapter4.obj().list().toJson(
            writer = writer,
            customScalarAdapters = customScalarAdapters,
            value = value.alternatives,
        )
    }

    val FIELD_NAMES = listOf("alternatives")
}
