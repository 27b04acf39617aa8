package app.graphql.adapter

import app.graphql.Adapters
import app.graphql.CustomScalarAdapters
import app.graphql.ResponseAdapter
import app.graphql.json.JsonReader
import app.graphql.json.JsonWriter
import app.order3.OrderReviewData
import app.order3.UserOrderReviewUIDetailV1
import app.ui5.throwMissingField

/**
 * Maps the single root field "userOrderReviewUIDetailV1" to OrderReviewData. FeedbackEditAdapter2
 * handles the nested object in both directions.
 */
object UserOrderReviewDetailAdapter :
    ResponseAdapter<OrderReviewData> {
    val responseNames: List<String> = listOf("userOrderReviewUIDetailV1")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): OrderReviewData {
        var userOrderReviewUIDetailV1: UserOrderReviewUIDetailV1? = null

        while (true) {
            // selectName returns an index into responseNames, so case 0 must stay in line with
            // that list. Any other result ends the object.
            when (reader.selectName(responseNames)) {
                0 -> userOrderReviewUIDetailV1 =
                    Adapters.obj(FeedbackEditAdapter2).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // The field is required, so an absent key fails the parse.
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
        Adapters.obj(FeedbackEditAdapter2).toJson(
            writer, customScalarAdapters, value.userOrderReviewUIDetailV1
        )
    }
}
