/*
 * Maps the same two-field JSON shape, required strings barCode and quantityDesc, onto Extra7
 * instead of BarCodeQuantity; both directions handle only the fields and leave the enclosing
 * braces to whatever wraps this adapter.
 */
package app.graphql.adapter

import app.order3.Extra7
import app.ui5.throwMissingField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object BarCodeQuantityEntryAdapter : Adapter<Extra7> {

    val fieldNames = listOf(
        "barCode",
        "quantityDesc",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Extra7 {
        var barCode: String? = null
        var quantityDesc: String? = null
        while (true) {
            when (reader.selectName(fieldNames)) {
                0 -> barCode = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> quantityDesc = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Both fields are required: a field that never appeared leaves its variable null, and
        // throwMissingField is then called with that JSON name, with barCode checked before
        // quantityDesc.
        return Extra7(
            barCode = barCode ?: throwMissingField(reader, "barCode"),
            quantityDesc = quantityDesc ?: throwMissingField(reader, "quantityDesc"),
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Extra7) {
        writer.name("barCode")
        StringAdapter.toJson(writer, customScalarAdapters, value.barCode)
        writer.name("quantityDesc")
        StringAdapter.toJson(writer, customScalarAdapters, value.quantityDesc)
    }

}
