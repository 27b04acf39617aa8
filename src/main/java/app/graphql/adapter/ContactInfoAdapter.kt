/*
 * Reads and writes the contact block of ContactCustomerService. phone is required, while
 * onlineInfo is an optional nested object handled by AreaLinkAdapter.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.order3.ContactCustomerService
import app.order3.OnlineInfo
import app.ui5.throwMissingField
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object ContactInfoAdapter : Adapter<ContactCustomerService> {
    val fieldNames = listOf("onlineInfo", "phone")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContactCustomerService {
        var onlineInfo: OnlineInfo? = null
        var phone: String? = null

        while (true) {
            when (reader.selectName(fieldNames)) {
                // obj() makes AreaLinkAdapter read a whole nested object, and nullable() lets a
                // JSON null yield null. A missing key also leaves onlineInfo null, and neither
                // case is reported.
                0 -> onlineInfo = AreaLinkAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                1 -> phone = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        if (phone == null) throwMissingField(reader, "phone")

        return ContactCustomerService(onlineInfo, phone)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ContactCustomerService) {
        writer.name("onlineInfo")
        // A null onlineInfo is written as an explicit JSON null rather than left out, so the key
        // is present in every output.
        AreaLinkAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.onlineInfo)
        writer.name("phone")
        StringAdapter.toJson(writer, customScalarAdapters, value.phone)
    }
}
