/*
 * Reads and writes a PriceInfo3 whose JSON object holds one required field, alternatives. That
 * field is an array of objects, and ProductItemDetailAdapter handles each element through obj().
 * Reading rebuilds the array into a list in JSON order, and writing emits it in list order.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.order3.PriceInfo3
import app.order3.Alternative4
import app.ui5.throwMissingField
import com.apollographql.apollo.api.obj

object SecondAlternativesAdapter : Adapter<PriceInfo3> {
    private val FIELD_NAMES = listOf("alternatives")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PriceInfo3 {
        var alternatives: List<Alternative4>? = null

        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                // Inside run the element adapter is the receiver, so the fromJson call below
                // decodes one element per pass until hasNext is false. An empty array gives an
                // empty list.
                0 -> alternatives = ProductItemDetailAdapter.obj().run {
                    reader.beginArray()
                    val list = mutableListOf<Alternative4>()

                    while (reader.hasNext()) {
                        list.add(fromJson(reader, customScalarAdapters))
                    }
                    reader.endArray()
                    list
                }

                else -> return PriceInfo3(
                    alternatives ?: throwMissingField(reader, "alternatives")
                )
            }
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PriceInfo3) {
        writer.name("alternatives")
        // Inside apply, toJson resolves to the element adapter for each Alternative4, not to this
        // object's own toJson.
        ProductItemDetailAdapter.obj().apply {
            val list = value.alternatives
            writer.beginArray()
            list.forEach {
                toJson(writer, customScalarAdapters, it)
            }
            writer.endArray()
        }
    }
}
