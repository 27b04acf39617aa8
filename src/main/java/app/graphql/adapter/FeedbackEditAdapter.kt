/*
 * Maps an order review detail between JSON and UserOrderReviewUIDetailV1. fromJson reads fields
 * into nullable locals by their index in fieldNames, then builds the model. Only isAllowEdit,
 * orderNo and orderType are required; categoryComments, extraComment and feedbackId pass through
 * as null when absent. toJson writes the six keys in fieldNames order. Category comments go
 * through the same CommentItemAdapter element adapter that fromJson uses, wrapped by
 * BuilderHelpers.
 */
package app.graphql.adapter

import api.input.OrderType
import app.order3.CategoryComment
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.order3.BuilderHelpers
import app.order3.UserOrderReviewUIDetailV1
import app.ui5.throwMissingField
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.obj

object FeedbackEditAdapter : Adapter<UserOrderReviewUIDetailV1> {
    /**
     * Each name's index is its branch number in fromJson. Reordering this list without renumbering
     * would route values into the wrong slots. For example, swapping orderNo and orderType would
     * send an order number string into safeValueOf.
     */
    private val fieldNames = listOf("categoryComments", "extraComment", "feedbackId", "isAllowEdit", "orderNo", "orderType")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserOrderReviewUIDetailV1 {
        var categoryComments: List<CategoryComment>? = null
        var extraComment: String? = null
        var feedbackId: String? = null
        var isAllowEdit: Boolean? = null
        var orderNo: String? = null
        var orderType: OrderType? = null

        while (true) {
            when (reader.selectName(fieldNames)) {
                // BuilderHelpers.fromJsonType drives CommentItemAdapter.obj() to build the comment
                // list. Its result is stored as is and is not checked after the loop.
                0 -> categoryComments = (BuilderHelpers.fromJsonType(CommentItemAdapter.obj(), reader, customScalarAdapters))
                1 -> extraComment = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> feedbackId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                3 -> isAllowEdit = BooleanAdapter.fromJson(reader, customScalarAdapters)
                4 -> orderNo = StringAdapter.fromJson(reader, customScalarAdapters)
                // The order type must be a non-null string to pass the !! assertion before
                // safeValueOf maps it.
                5 -> orderType = OrderType.Companion.safeValueOf(reader.nextString()!!)
                else -> break
            }
        }

        // feedbackId is read with NullableStringAdapter and left nullable, so a review whose
        // feedbackId is null or missing still builds.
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
        BuilderHelpers.toAdapterFromType(CommentItemAdapter.obj()).toJson(writer, customScalarAdapters, value.categoryComments)
        writer.name("extraComment")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.extraComment)
        writer.name("feedbackId")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.feedbackId)
        writer.name("isAllowEdit")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.isAllowEdit)
        writer.name("orderNo")
        StringAdapter.toJson(writer, customScalarAdapters, value.orderNo)
        writer.name("orderType")
        // orderType is written as its rawValue string, the form fromJson reads back with
        // nextString.
        writer.value(value.orderType.rawValue)
    }
}
