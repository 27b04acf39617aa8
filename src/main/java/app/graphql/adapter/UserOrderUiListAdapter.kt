/*
 * Reads and writes UserOrderUIListV1Data, a JSON object whose single required field,
 * userOrderUIListV1, is a nested object decoded and encoded by OffsetListAdapter wrapped with
 * obj().
 */
package app.graphql.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.order3.UserOrderUIListV1
import app.order3.UserOrderUIListV1Data
import app.ui5.throwMissingField
import com.apollographql.apollo.api.obj

object UserOrderUiListAdapter : Adapter<UserOrderUIListV1Data> {
    private val FIELD_NAMES = listOf("userOrderUIListV1")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserOrderUIListV1Data {
        var userOrderUIListV1: UserOrderUIListV1? = null

        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                // obj() reads the nested object's braces around OffsetListAdapter's own field
                // reading. If the userOrderUIListV1 key is repeated, the later value overwrites
                // the earlier one.
                0 -> userOrderUIListV1 = OffsetListAdapter.obj().fromJson(reader, customScalarAdapters)

                else -> return UserOrderUIListV1Data(
                    userOrderUIListV1 = userOrderUIListV1
                        ?: throwMissingField(reader, "userOrderUIListV1")
                )
            }
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserOrderUIListV1Data) {
        writer.name("userOrderUIListV1")
        OffsetListAdapter.obj().toJson(writer, customScalarAdapters, value.userOrderUIListV1)
    }
}
