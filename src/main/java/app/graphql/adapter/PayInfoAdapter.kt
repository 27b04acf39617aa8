/*
 * Reads and writes UnpaidInfo3, which holds three required strings: a price, a due time and a
 * title. actualPrice and title go through StringAdapter, while payDueTime is read and written
 * directly on the reader and writer; either path produces a plain JSON string.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter
import app.order3.UnpaidInfo3
import app.ui5.throwMissingField
import com.apollographql.apollo.api.StringAdapter

object PayInfoAdapter : Adapter<UnpaidInfo3> {
    val RESPONSE_NAMES = listOf(
        "actualPrice",
        "payDueTime",
        "title"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UnpaidInfo3 {
        var actualPrice: String? = null
        var payDueTime: String? = null
        var title: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> actualPrice = StringAdapter.fromJson(reader, customScalarAdapters)
                // nextString() returns a nullable String, so the !! throws a NullPointerException
                // on a JSON null here, before the missing-field check below can run; that check
                // only catches an absent payDueTime.
                1 -> payDueTime = reader.nextString()!!
                2 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        if (actualPrice == null) throwMissingField(reader, "actualPrice")
        if (payDueTime == null) throwMissingField(reader, "payDueTime")
        if (title == null) throwMissingField(reader, "title")
        return UnpaidInfo3(
            actualPrice = actualPrice,
            payDueTime = payDueTime,
            title = title,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UnpaidInfo3) {
        writer.name("actualPrice")
        StringAdapter.toJson(writer, customScalarAdapters, value.actualPrice)
        writer.name("payDueTime")
        // writer.value with a String writes a JSON string, the same output StringAdapter gives the
        // other two fields.
        writer.value(value.payDueTime)
        writer.name("title")
        StringAdapter.toJson(writer, customScalarAdapters, value.title)
    }
}
