/*
 * Converts AftersaleReasonData to and from JSON holding the required
 * userOrderAftersaleReasonListV1 array, each element a UserOrderAftersaleReason that
 * RemarkedItemAdapter reads and writes inside obj() and list().
 */
package app.graphql.adapter

import app.order3.AftersaleReasonData
import app.ui5.throwMissingField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.list
import app.order3.UserOrderAftersaleReason

object UserOrderAftersaleReasonListAdapter : Adapter<AftersaleReasonData> {

    val fieldNames = listOf("userOrderAftersaleReasonListV1")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AftersaleReasonData {
        var userOrderAftersaleReasonListV1: List<UserOrderAftersaleReason>? = null
        while (true) {
            when (reader.selectName(fieldNames)) {
                // list() reads the whole array in one call, so if the field name were reported
                // twice the later array would replace the earlier one; an empty array gives an
                // empty list, which passes the required check below.
                0 -> userOrderAftersaleReasonListV1 = RemarkedItemAdapter.obj().list().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return AftersaleReasonData(
            userOrderAftersaleReasonListV1 ?: throwMissingField(reader, "userOrderAftersaleReasonListV1")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AftersaleReasonData) {
        writer.name("userOrderAftersaleReasonListV1")
        RemarkedItemAdapter.obj().list().toJson(writer, customScalarAdapters, value.userOrderAftersaleReasonListV1)
    }

}
