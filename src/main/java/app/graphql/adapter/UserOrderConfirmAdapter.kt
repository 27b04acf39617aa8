/*
 * Holds the userOrderConfirmUIDetailV1 result as a UserOrderConfirmUIData and passes the nested
 * UserOrderConfirmUIDetail to OrderSummaryAdapter in both directions. fromJson reads the one known
 * field and leaves the loop on any other selectName result. If the field never appeared, it fails
 * through throwMissingField. toJson writes the name and lets the obj()-wrapped adapter write the
 * object.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.order3.UserOrderConfirmUIData
import app.order3.UserOrderConfirmUIDetail
import app.ui5.throwMissingField
import com.apollographql.apollo.api.obj

internal object UserOrderConfirmAdapter : Adapter<UserOrderConfirmUIData> {
    val fieldNames = listOf("userOrderConfirmUIDetailV1")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): UserOrderConfirmUIData {
        var userOrderConfirmUIDetailV1: UserOrderConfirmUIDetail? = null

        loop@while(true) {
            when(reader.selectName(fieldNames)) {
                // Without nullable(), this adapter gives a JSON null no way to become a null
                // detail.
                0 -> userOrderConfirmUIDetailV1 = OrderSummaryAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        if (userOrderConfirmUIDetailV1 == null) {
            throwMissingField(reader, "userOrderConfirmUIDetailV1")
        }
        return UserOrderConfirmUIData(
            userOrderConfirmUIDetailV1 = userOrderConfirmUIDetailV1
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: UserOrderConfirmUIData
    ) {
        writer.name("userOrderConfirmUIDetailV1")
        OrderSummaryAdapter.obj().toJson(writer, customScalarAdapters, value.userOrderConfirmUIDetailV1)
    }
}
