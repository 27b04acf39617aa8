/*
 * Converts a price-alternatives object between JSON and PriceAlternatives3, whose only content is
 * the required "alternatives" array; TypedPriceAdapter reads and writes each element of that
 * array, wrapped with obj() and list().
 */
package app.graphql.adapter

import app.order3.PriceAlternatives3
import app.ui5.throwMissingField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.list
import app.order3.Alternative7

object AlternativesAdapter10 : Adapter<PriceAlternatives3> {

    val fieldNames = listOf(
        "alternatives",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PriceAlternatives3 {
        var alternatives: List<Alternative7>? = null
        while (true) {
            when (reader.selectName(fieldNames)) {
                // obj() opens and closes each element's JSON object around TypedPriceAdapter, and
                // list() handles the surrounding array, so TypedPriceAdapter itself only sees the
                // fields inside one element.
                0 -> alternatives = TypedPriceAdapter.obj().list().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return PriceAlternatives3(
            alternatives ?: throwMissingField(reader, "alternatives"),
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PriceAlternatives3) {
        writer.name("alternatives")
        TypedPriceAdapter.obj().list().toJson(writer, customScalarAdapters, value.alternatives)
    }

}
