/*
 * Converts the response data of the order review UI detail query to OrderReviewData and back. The
 * single required field is a nested object handled by FeedbackEditAdapter, which obj() wraps so
 * that the inner object is opened and closed around it. fromJson reads until no name matches, then
 * requires the field. toJson writes the same key, and this object is publicly visible.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.order3.OrderReviewData
import app.order3.UserOrderReviewUIDetailV1
import app.ui5.throwMissingField
import com.apollographql.apollo.api.obj

object UserOrderReviewDetailAdapter :
    Adapter<OrderReviewData> {
    val responseNames: List<String> = listOf("userOrderReviewUIDetailV1")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): OrderReviewData {
        var userOrderReviewUIDetailV1: UserOrderReviewUIDetailV1? = null

        while (true) {
            // A repeated key replaces the earlier value. Any index other than 0 stops the loop.
            when (reader.selectName(responseNames)) {
                0 -> userOrderReviewUIDetailV1 =
                    FeedbackEditAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // The review detail is required, so its absence ends decoding through throwMissingField.
        if (userOrderReviewUIDetailV1 == null) {
            throwMissingField(reader, "userOrderReviewUIDetailV1")
        }

        return OrderReviewData(
            userOrderReviewUIDetailV1 = userOrderReviewUIDetailV1,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: OrderReviewData,
    ) {
        writer.name("userOrderReviewUIDetailV1")
        FeedbackEditAdapter.obj().toJson(
            writer, customScalarAdapters, value.userOrderReviewUIDetailV1
        )
    }
}
