/*
 * Defines the UserOrderReviewUIDetailV1 GraphQL query for Apollo. It holds one input and supplies
 * the query text, a fixed operation id and the operation name. It writes the input as the sole
 * variable and names the adapter that parses the reply into OrderReviewData. Apollo calls these
 * members when it sends the query and reads the response. So the `$input` name in the query text
 * and the key written in `serializeVariables` have to stay identical.
 */
package app.order3

import api.input.UserOrderReviewUIDetailV1Input
import app.model3.OrderDetail
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import app.graphql.adapter.UserOrderReviewDetailAdapter
import app.graphql.adapters.IndexedGraphQlAdapter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.ObjectType

data class UserOrderReviewUIDetailV1Query(
  val input: UserOrderReviewUIDetailV1Input
) : Query<OrderReviewData> {
  override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Query").build()).build()

  override fun id(): String =
    "4ddcf22e17443127cc4b5a3110833681cf9d7197118c65ffca38e65d86583dc8"

  /**
   * Each category comment carries a level, a row number, content, label comments and nested
   * sub-category comments with the same shape minus further nesting. Content holds border sizes,
   * detail text, key/value images, subtitle and title. Order number, order type, feedback id,
   * extra comment and an edit flag sit beside the categories.
   */
  override fun document(): String =
    "query UserOrderReviewUIDetailV1(${'$'}input: UserOrderReviewUIDetailV1Input!) { userOrderReviewUIDetailV1(input: ${'$'}input) { ...UserOrderReviewUIDetailV1Fields } }  fragment BorderSizeFields on BorderSize { bottom bottomRate h left leftRate right rightRate top topRate w }  fragment DisplayImageFields on DisplayImage { key value }  fragment CommentContentV1Fields on CommentContentV1 { borderSize { ...BorderSizeFields } detailText images { ...DisplayImageFields } subtitle title }  fragment LabelCommentInfoV1Fields on LabelCommentInfoV1 { level type }  fragment SubCategoryCommentInfoV1Fields on SubCategoryCommentInfoV1 { category content { ...CommentContentV1Fields } id labelComments { ...LabelCommentInfoV1Fields } level rowNo }  fragment CategoryCommentInfoV1Fields on CategoryCommentInfoV1 { category content { ...CommentContentV1Fields } id labelComments { ...LabelCommentInfoV1Fields } level rowNo subCategoryComments { ...SubCategoryCommentInfoV1Fields } }  fragment UserOrderReviewUIDetailV1Fields on UserOrderReviewUIDetailV1 { categoryComments { ...CategoryCommentInfoV1Fields } extraComment feedbackId isAllowEdit orderNo orderType }"

  override fun name(): String =
    "UserOrderReviewUIDetailV1"

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    writer.name("input")
    // Encodes the input under the key "input" using the adapter named here, before Apollo sends
    // the variables.
    IndexedGraphQlAdapter.orderCancelInputAdapter.obj().toJson(writer, customScalarAdapters, input)
  }

  /**
   * Apollo decodes replies with this adapter, so results arrive as OrderReviewData, not as the
   * nested Data class.
   */
  override fun adapter(): Adapter<OrderReviewData> = UserOrderReviewDetailAdapter.obj()

  data class Data(
    val userOrderReviewUIDetailV1: OrderDetail
  ) : Query.Data
}
