/*
 * Converts PaymentInfo3, which holds an optional extraInfos list and a required infos list.
 * extraInfos is read and written entirely through BuilderHelpers around
 * KeyValueItemsAdapter.instance. infos is walked by hand, one KeyValueAdapter3 object per array
 * element. After the name loop, an absent extraInfos stays null, but an absent infos goes to
 * throwMissingField.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import app.order3.ExtraInfo4
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.order3.BuilderHelpers
import app.order3.ExtraInfo6
import app.order3.Info3
import app.order3.PaymentInfo3
import app.ui5.ListUtils
import app.ui5.throwMissingField
import com.apollographql.apollo.api.obj

object ProductInfosAdapter : Adapter<PaymentInfo3> {
    val FIELD_NAMES = ListUtils.listOf("extraInfos", "infos")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PaymentInfo3 {
        var extraInfos: List<ExtraInfo4>? = null
        var infos: List<Info3>? = null

        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                // No throwMissingField guard follows for this member. Whatever BuilderHelpers
                // returns, or null if the name never appears, passes straight to PaymentInfo3.
                0    -> extraInfos = BuilderHelpers.fromJsonAdapter(KeyValueItemsAdapter.instance.obj(), reader, customScalarAdapters)
                1    -> {
                    val adapter = KeyValueAdapter3.obj()
                    // opens the JSON array and returns the list its elements are collected into
                    val items = BuilderHelpers.beginList<Info3>(reader)
                    while (reader.hasNext()) {
                        items.add(adapter.fromJson(reader, customScalarAdapters))
                    }
                    reader.endArray()
                    infos = items
                }
                else -> break
            }
        }

        return PaymentInfo3(
            extraInfos = extraInfos,
            infos = infos ?: throwMissingField(reader, "infos")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PaymentInfo3) {
        writer.name("extraInfos")
        BuilderHelpers.toAdapter(KeyValueItemsAdapter.instance.obj()).toJson(writer, customScalarAdapters, value.extraInfos)

        writer.name("infos")
        val adapter = KeyValueAdapter3.obj()
        writer.beginArray()
        // Elements are written in list order, so a read-then-write round trip keeps their
        // sequence; an empty list writes [].
        for (item in value.infos) {
            adapter.toJson(writer, customScalarAdapters, item)
        }
        writer.endArray()
    }
}
