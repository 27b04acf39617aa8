/*
 * Converts between a CommonDeliveryAddress and a JSON object with an "addressIds" string array and
 * a "remark" string. fromJson reads the fields of an object the caller has already opened, in any
 * order, and a repeated name overwrites the earlier value. Both fields are required on read.
 * toJson writes the two names in fixed order and leaves the surrounding braces to the caller.
 */
package app.graphql.adapter

import app.order3.BuilderHelpers
import app.order3.CommonDeliveryAddress
import app.ui5.throwMissingField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object AddressIdsRemarkAdapter : Adapter<CommonDeliveryAddress> {
    /**
     * Each position in this list is the branch number in fromJson's when, so reordering the names
     * means renumbering those branches.
     */
    val RESPONSE_NAMES = listOf(
        "addressIds",
        "remark"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CommonDeliveryAddress {
        var addressIds: List<String>? = null
        var remark: String? = null
        loop@
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> {
                    val stringAdapter = StringAdapter
                    val arrayList = BuilderHelpers.beginList<String>(reader)
                    // Elements are read until hasNext reports the end of the array, so an empty
                    // array gives an empty list, which passes the missing-field check.
                    while (reader.hasNext()) {
                        arrayList += stringAdapter.fromJson(reader, customScalarAdapters)
                    }
                    reader.endArray()
                    addressIds = arrayList
                }
                1 -> remark = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> {
                    break@loop
                }
            }
        }
        if (addressIds == null) {
            throwMissingField(reader, "addressIds")
        }
        if (remark == null) {
            throwMissingField(reader, "remark")
        }
        // The arguments are positional with remark first, which is the reverse of the JSON field
        // order.
        return CommonDeliveryAddress(remark, addressIds)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CommonDeliveryAddress) {
        writer.name("addressIds")
        val stringAdapter = StringAdapter
        writer.beginArray()
        val ids = value.addressIds
        for (v in ids) stringAdapter.toJson(writer, customScalarAdapters, v)
        writer.endArray()
        writer.name("remark")
        stringAdapter.toJson(writer, customScalarAdapters, value.remark)
    }
}
