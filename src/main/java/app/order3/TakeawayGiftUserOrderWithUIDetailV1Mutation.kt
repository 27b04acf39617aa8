/*
 * Describes the mutation that requests the UI detail for gifting a takeaway user order. The order
 * number goes in as a plain string and is written as the input variable, and
 * TakeawayEvviDorAdapter parses the reply into TakeawayGiftUserOrderData. Equality and hash follow
 * the order number alone.
 */
package app.order3

import app.graphql.adapter.TakeawayEvviDorAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.obj

class TakeawayGiftUserOrderWithUIDetailV1Mutation(
  val input: String,
) : Mutation<TakeawayGiftUserOrderData> {
  override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Mutation").build()).build()

  override fun name(): String = "TakeawayGiftUserOrderWithUIDetailV1"

  override fun adapter(): Adapter<TakeawayGiftUserOrderData> = TakeawayEvviDorAdapter.obj()

  override fun id(): String =
      "e8d5e7fda6a81edfe3ba9b2817a65de8a27972a892111462b1929fa531026ee0"

  /**
   * The selection nests three fragments. The detail has a title and options; each option has text,
   * a type and an extra block. The extra block holds an app id, a link, a thumbnail of the
   * highest-priced product, a message title and the product names.
   */
  override fun document(): String =
      "mutation TakeawayGiftUserOrderWithUIDetailV1(${'$'}input: OrderNo!) { takeawayGiftUserOrderWithUIDetailV1(input: ${'$'}input) { ...GiftUserOrderUIDetailV1Fields } }  fragment GiftUserOrderOptionExtraInfoV1Fields on GiftUserOrderOptionExtraInfoV1 { appId link maxPriceProductThumbImage messageTitle productNames }  fragment GiftUserOrderOptionUIInfoV1Fields on GiftUserOrderOptionUIInfoV1 { extra { ...GiftUserOrderOptionExtraInfoV1Fields } text type }  fragment GiftUserOrderUIDetailV1Fields on GiftUserOrderUIDetailV1 { options { ...GiftUserOrderOptionUIInfoV1Fields } title }"

  override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    writer.name("input")
    // The document declares input as the OrderNo scalar, but here it is serialized as a plain JSON
    // string.
    StringAdapter.toJson(writer, customScalarAdapters, input)
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is TakeawayGiftUserOrderWithUIDetailV1Mutation) return false
    if (input != other.input) return false
    return true
  }

  override fun hashCode(): Int {
    return input.hashCode()
  }

  override fun toString(): String = "TakeawayGiftUserOrderWithUIDetailV1Mutation(input=$input)"
}
