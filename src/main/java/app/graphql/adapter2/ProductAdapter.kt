/*
 * Converts a price entry with code, kind, name and price to DiscountPriceList and back. Three
 * fields go through StringAdapter, while kind is an enum read from its raw JSON string and written
 * back as rawValue. All four fields must be present for fromJson to return.
 */
package app.graphql.adapter2

import app.model4.DiscountPriceList
import app.request.DiscountPriceKind
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object ProductAdapter : Adapter<DiscountPriceList> {
    val PRODUCT_KEYS = listOf("code", "kind", "name", "price")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DiscountPriceList {
        var code: String? = null
        var kind: DiscountPriceKind? = null
        var name: String? = null
        var price: String? = null
        while (true) {
            when (reader.selectName(PRODUCT_KEYS)) {
                0 -> code = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> {
                    // find returns the first entry whose rawValue equals this string exactly, so
                    // matching is case-sensitive.
                    val nextString = reader.nextString()!!
                    // Values not known to the client map to UNKNOWN__
                    kind = DiscountPriceKind.entries.find { it.rawValue == nextString }
                        ?: DiscountPriceKind.UNKNOWN__
                }
                2 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                3 -> price = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> {
                    if (code == null) {
                        missingField(reader, "code")
                    }
                    // The UNKNOWN__ fallback means kind is never null once its branch has run, so
                    // this check fires only when the key is absent.
                    if (kind == null) {
                        missingField(reader, "kind")
                    }
                    if (name == null) {
                        missingField(reader, "name")
                    }
                    if (price == null) {
                        missingField(reader, "price")
                    }
                    return DiscountPriceList(code, kind, name, price)
                }
            }
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DiscountPriceList) {
        writer.name("code")
        StringAdapter.toJson(writer, customScalarAdapters, value.code)
        writer.name("kind")
        // The enum is written as a raw string. A value parsed as UNKNOWN__ is written as
        // UNKNOWN__'s own rawValue, not the string originally received.
        writer.value(value.kind.rawValue)
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("price")
        StringAdapter.toJson(writer, customScalarAdapters, value.price)
    }
}
