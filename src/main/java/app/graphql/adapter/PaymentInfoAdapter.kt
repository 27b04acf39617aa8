/*
 * Converts an unpaid-order summary with three required strings, actualPrice, payDueTime and title,
 * into UnpaidInfo4 and back. Reading accepts the names in any order and checks them only after
 * selectName stops matching. Writing emits them in the fixed order actualPrice, payDueTime, title.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.order3.UnpaidInfo4
import app.ui5.throwMissingField

object PaymentInfoAdapter : Adapter<UnpaidInfo4> {
    val RESPONSE_NAMES = listOf("actualPrice", "payDueTime", "title")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UnpaidInfo4 {
        var actualPrice: String? = null
        var payDueTime: String? = null
        var title: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> actualPrice = StringAdapter.fromJson(reader, customScalarAdapters)
                // payDueTime is read with nextString directly instead of StringAdapter, and !!
                // turns a null from the reader into a NullPointerException rather than a
                // missing-field error.
                1 -> payDueTime = reader.nextString()!!
                2 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        if (actualPrice == null) {
            throwMissingField(reader, "actualPrice")
        }
        // Checks run in list order, so when several fields are absent the first one reported is
        // actualPrice, then payDueTime, then title.
        if (payDueTime == null) {
            throwMissingField(reader, "payDueTime")
        }
        if (title == null) {
            throwMissingField(reader, "title")
        }

        // Arguments follow the JSON order one to one.
        return UnpaidInfo4(actualPrice, payDueTime, title)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UnpaidInfo4) {
        writer.name("actualPrice")
        StringAdapter.toJson(writer, customScalarAdapters, value.actualPrice)

        writer.name("payDueTime")
        writer.value(value.label)

        writer.name("title")
        StringAdapter.toJson(writer, customScalarAdapters, value.title)
    }
}
