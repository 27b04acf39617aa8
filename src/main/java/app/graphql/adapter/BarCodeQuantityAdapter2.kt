/*
 * Reads and writes a BarCodeQuantity as a JSON object with two required string fields, barCode and
 * quantityDesc. fromJson expects the reader to already be inside the object, since it never begins
 * or ends one, and toJson writes only the fields, so callers supply that framing, for example
 * through obj().
 */
package app.graphql.adapter

import app.order3.BarCodeQuantity
import app.ui5.throwMissingField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object BarCodeQuantityAdapter2 : Adapter<BarCodeQuantity> {

    val fieldNames = listOf(
        "barCode",
        "quantityDesc",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BarCodeQuantity {
        var barCode: String? = null
        var quantityDesc: String? = null
        // selectName matches names in any order, so {"quantityDesc":"x","barCode":"y"} fills both
        // variables just as the reverse order would; the loop ends on any result other than 0 or
        // 1.
        while (true) {
            when (reader.selectName(fieldNames)) {
                0 -> barCode = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> quantityDesc = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return BarCodeQuantity(
            barCode = barCode ?: throwMissingField(reader, "barCode"),
            quantityDesc = quantityDesc ?: throwMissingField(reader, "quantityDesc"),
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BarCodeQuantity) {
        writer.name("barCode")
        StringAdapter.toJson(writer, customScalarAdapters, value.barCode)
        writer.name("quantityDesc")
        StringAdapter.toJson(writer, customScalarAdapters, value.quantityDesc)
    }

}
