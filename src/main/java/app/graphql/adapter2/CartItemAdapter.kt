/*
 * Maps a five-field JSON object (count, id, kind, name, totalPrice) to and from
 * AdditionalPriceList. fromJson reads the fields in any order and turns the kind string into an
 * AdditionalPriceKind entry, and it requires all five fields. toJson writes the same five names
 * back, with kind written as its raw string.
 */
package app.graphql.adapter2

import app.model4.AdditionalPriceList
import app.request.AdditionalPriceKind
import app.ui5.throwMissingField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object CartItemAdapter : Adapter<AdditionalPriceList> {
    val fieldNames: List<String> = listOf("count", "id", "kind", "name", "totalPrice")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AdditionalPriceList {
        var totalPrice: String? = null
        var count: String? = null
        var name: String? = null
        // Holds the JSON "id" field under a different local name. toJson reads it back from the
        // model as value.id.
        var priceListId: String? = null
        var kind: AdditionalPriceKind? = null
        while (true) {
            when (reader.selectName(fieldNames)) {
                0 -> count = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> priceListId = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> {
                    val kindValue = reader.nextString()!!

                    // The string is compared with each entry's rawValue. A string that matches no
                    // entry, say "OTHER" if no entry has that rawValue, becomes UNKNOWN__ rather
                    // than failing the parse.
                    kind = AdditionalPriceKind.entries.find { it.rawValue == kindValue } ?: AdditionalPriceKind.UNKNOWN__
                }

                3 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                4 -> totalPrice = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Missing-field errors use the JSON names, so an absent priceListId is reported as "id".
        if (count == null) throwMissingField(reader, "count")
        if (priceListId == null) throwMissingField(reader, "id")
        if (kind == null) throwMissingField(reader, "kind")
        if (name == null) throwMissingField(reader, "name")
        if (totalPrice == null) throwMissingField(reader, "totalPrice")

        return AdditionalPriceList(count, priceListId, kind, name, totalPrice)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AdditionalPriceList) {
        writer.name("count")
        StringAdapter.toJson(writer, customScalarAdapters, value.count)

        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)

        writer.name("kind")
        // kind is written as its rawValue, which is the same form that fromJson matches on when
        // reading it back.
        writer.value(value.kind.rawValue)

        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)

        writer.name("totalPrice")
        StringAdapter.toJson(writer, customScalarAdapters, value.totalPrice)
    }
}
