/*
 * Reads and writes an AlternativePriceList as a single alternative key that holds an array. Each
 * element goes to ItemAdapter wrapped with obj(), so every element is parsed as its own nested
 * JSON object. The key is required, but an empty array is accepted and yields an empty list.
 */
package app.graphql.adapter2

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.model4.AlternativePriceList
import app.model4.Alternative
import app.ui5.throwMissingField
import com.apollographql.apollo.api.obj

object AlternativesAdapter : Adapter<AlternativePriceList> {
    private val ALTERNATIVE_FIELDS = listOf("alternative")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): AlternativePriceList {
        var alternative: List<Alternative>? = null
        while (true) {
            when (reader.selectName(ALTERNATIVE_FIELDS)) {
                0 ->
                    alternative =
                        buildList {
                            ItemAdapter.obj().apply {
                                // Consumes the brackets around the elements; hasNext stops the
                                // loop at the closing bracket, so [] adds nothing.
                                reader.beginArray()
                                while (reader.hasNext()) add(fromJson(reader, customScalarAdapters))
                                reader.endArray()
                            }
                        }
                else -> break
            }
        }
        // Reached when no alternative key was seen. Otherwise the parsed list is copied into a new
        // ArrayList for the model.
        if (alternative == null) throwMissingField(reader, "alternative")
        return AlternativePriceList(ArrayList(alternative))
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: AlternativePriceList,
    ) {
        writer.name("alternative")
        ItemAdapter.obj().apply {
            writer.beginArray()
            value.alternative.forEach { toJson(writer, customScalarAdapters, (it as Alternative)) }
            writer.endArray()
        }
    }
}
