package app.graphql.adapter

import app.graphql.api.Adapters
import app.graphql.api.CustomScalarAdapters
import app.graphql.api.ResponseAdapter
import app.graphql.json.JsonReader
import app.graphql.json.JsonWriter
import app.order3.ContactCustomerService
import app.order3.OnlineInfo
import app.ui5.throwMissingField

object ContactInfoAdapter : ResponseAdapter<ContactCustomerService> {
    /**
     * Only phone is required. onlineInfo may be absent or null.
     */
    val fieldNames = listOf("onlineInfo", "phone")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContactCustomerService {
        var onlineInfo: OnlineInfo? = null
        var phone: String? = null

        while (true) {
            when (reader.selectName(fieldNames)) {
                // The nullable wrapper accepts a JSON null here, so onlineInfo is not checked
                // after the loop.
                0 -> onlineInfo = Adapters.nullable(Adapters.typed(AreaLinkAdapter)).fromJson(reader, customScalarAdapters)
                1 -> phone = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        if (phone == null) throwMissingField(reader, "phone")

        return ContactCustomerService(onlineInfo, phone)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ContactCustomerService) {
        // The onlineInfo name is always written, even when value.onlineInfo is null.
        writer.name("onlineInfo")
        Adapters.nullable(Adapters.typed(AreaLinkAdapter)).toJson(writer, customScalarAdapters, value.onlineInfo)
        writer.name("phone")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.phone)
    }
}
