package app.order3

import api.input.UserOrderReviewUIDetailV1Input
import app.dispatch2.ModeDispatcher
import app.graphql.Adapters
import app.graphql.CustomScalarAdapters
import app.graphql.GraphQlQuery
import app.graphql.JsonWriter
import app.graphql.OperationData
import app.graphql.adapter.UserOrderReviewDetailAdapter
import app.graphql.adapters.IndexedGraphQlAdapter

data class UserOrderReviewUIDetailV1Query(
  val input: UserOrderReviewUIDetailV1Input
) : GraphQlQuery<UserOrderReviewUIDetailV1Query.Data> {
  override val operationId: String
    get() = "4ddcf22e17443127cc4b5a3110833681cf9d7197118c65ffca38e65d86583dc8"

  /**
   * ${'$'} yields a literal dollar sign, so the variable reaches the document as $input instead of
   * being interpolated.
   */
  override val document: String
    get() = "query UserOrderReviewUIDetailV1(${'$'}input: UserOrderReviewUIDetailV1Input!) { userOrderReviewUIDetailV1(input: ${'$'}input) { ...UserOrderReviewUIDetailV1Fields } }  fragment BorderSizeFields on BorderSize { bottom bottomRate h left leftRate right rightRate top topRate w }  fragment DisplayImageFields on DisplayImage { key value }  fragment CommentContentV1Fields on CommentContentV1 { borderSize { ...BorderSizeFields } detailText images { ...DisplayImageFields } subtitle title }  fragment LabelCommentInfoV1Fields on LabelCommentInfoV1 { level type }  fragment SubCategoryCommentInfoV1Fields on SubCategoryCommentInfoV1 { category content { ...CommentContentV1Fields } id labelComments { ...LabelCommentInfoV1Fields } level rowNo }  fragment CategoryCommentInfoV1Fields on CategoryCommentInfoV1 { category content { ...CommentContentV1Fields } id labelComments { ...LabelCommentInfoV1Fields } level rowNo subCategoryComments { ...SubCategoryCommentInfoV1Fields } }  fragment UserOrderReviewUIDetailV1Fields on UserOrderReviewUIDetailV1 { categoryComments { ...CategoryCommentInfoV1Fields } extraComment feedbackId isAllowEdit orderNo orderType }"

  override val name: String
    get() = "UserOrderReviewUIDetailV1"

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // This key must match the $input variable declared in the document, or the variable is written
    // under another name.
    writer.name("input")
    Adapters.adapterOf(IndexedGraphQlAdapter.orderCancelInputAdapter).toJson(writer, customScalarAdapters, input)
  }

  /**
   * Responses are decoded through UserOrderReviewDetailAdapter into Data.
   */
  override fun adapter(): ModeDispatcher<Data> = Adapters.adapterOf(UserOrderReviewDetailAdapter)

  /**
   * The property name mirrors the root field userOrderReviewUIDetailV1 selected in the document.
   */
  data class Data(
    val userOrderReviewUIDetailV1: OrderDetail
  ) : OperationData
}
