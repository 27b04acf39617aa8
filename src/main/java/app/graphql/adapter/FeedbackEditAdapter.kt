package app.graphql.adapter

import api.input.OrderType
import app.graphql.api.Adapters
import app.graphql.api.CustomScalarAdapters
import app.graphql.api.ResponseAdapter
import app.graphql.json.JsonReader
import app.graphql.json.JsonWriter
import app.order3.BuilderHelpers
import app.order3.UserOrderReviewUIDetailV1
import app.ui5.throwMissingField

object FeedbackEditAdapter : ResponseAdapter<UserOrderReviewUIDetailV1> {
    private val fieldNames = listOf("categoryComments", "extraComment", "feedbackId", "isAllowEdit", "orderNo", "orderType")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserOrderReviewUIDetailV1 {
        var categoryComments: List<Any?>? = null
        var extraComment: String? = null
        var feedbackId: String? = null
        var isAllowEdit: Boolean? = null
        var orderNo: String? = null
        var orderType: OrderType? = null

        while (true) {
            // A key seen twice overwrites the earlier value, so the last occurrence wins.
            when (reader.selectName(fieldNames)) {
                0 -> categoryComments = (BuilderHelpers.fromJsonType(Adapters.nonNull(CommentItemAdapter), reader, customScalarAdapters))
                1 -> extraComment = Adapters.nullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> feedbackId = Adapters.nullableStringAdapter.fromJson(reader, customScalarAdapters)
                3 -> isAllowEdit = Adapters.booleanAdapter.fromJson(reader, customScalarAdapters)
                4 -> orderNo = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
                // The !! makes a null orderType string throw here, before the missing-field check
                // below can report it.
                5 -> orderType = OrderType.Companion.safeValueOf(reader.nextString()!!)
                else -> break
            }
        }

        // Only isAllowEdit, orderNo and orderType are required. categoryComments, extraComment and
        // feedbackId stay null when absent.
        return UserOrderReviewUIDetailV1(
            categoryComments = categoryComments,
            extraComment = extraComment,
            feedbackId = feedbackId,
            isAllowEdit = isAllowEdit ?: throwMissingField(reader, "isAllowEdit"),
            orderNo = orderNo ?: throwMissingField(reader, "orderNo"),
            orderType = orderType ?: throwMissingField(reader, "orderType")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserOrderReviewUIDetailV1) {
        writer.name("categoryComments")
        BuilderHelpers.toAdapterFromType(Adapters.nonNull(CommentItemAdapter)).toJson(writer, customScalarAdapters, value.categoryComments)
        writer.name("extraComment")
        Adapters.nullableStringAdapter.toJson(writer, customScalarAdapters, value.extraComment)
        writer.name("feedbackId")
        Adapters.nullableStringAdapter.toJson(writer, customScalarAdapters, value.feedbackId)
        writer.name("isAllowEdit")
        Adapters.booleanAdapter.toJson(writer, customScalarAdapters, value.isAllowEdit)
        writer.name("orderNo")
        Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.orderNo)
        writer.name("orderType")
        // The enum is written as its rawValue string, the same string form fromJson reads with
        // nextString.
        writer.writeString(value.orderType.rawValue)
    }
}
