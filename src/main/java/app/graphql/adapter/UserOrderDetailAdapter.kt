/*
 * Reads and writes the response data of the order UI detail query, which wraps a single required
 * nested object. That object is delegated to OrderDetailAdapter2 through obj(), which opens and
 * closes the inner JSON object around the delegate. fromJson loops over the matching names and
 * then requires the field. toJson writes the key and delegates the value.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.order3.OrderDetail2
import app.order3.UserOrderUIDetailV1Data
import app.ui5.throwMissingField
import com.apollographql.apollo.api.obj

internal object UserOrderDetailAdapter :
    Adapter<UserOrderUIDetailV1Data> {
    val responseNames: List<String> = listOf("userOrderUIDetailV1")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): UserOrderUIDetailV1Data {
        var userOrderUIDetailV1: OrderDetail2? = null

        while (true) {
            // The only recognised key is at index 0, and any other result from selectName ends the
            // loop.
            when (reader.selectName(responseNames)) {
                0 -> userOrderUIDetailV1 =
                    OrderDetailAdapter2.obj().fromJson(
                        reader,
                        customScalarAdapters
                    )
                else -> break
            }
        }

        // A response that lacks the detail object is reported through throwMissingField rather
        // than returned as empty data.
        if (userOrderUIDetailV1 == null) {
            throwMissingField(reader, "userOrderUIDetailV1")
        }

        return UserOrderUIDetailV1Data(
            userOrderUIDetailV1 = userOrderUIDetailV1,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: UserOrderUIDetailV1Data,
    ) {
        writer.name("userOrderUIDetailV1")
        OrderDetailAdapter2.obj().toJson(
            writer, customScalarAdapters, value.userOrderUIDetailV1
        )
    }
}
