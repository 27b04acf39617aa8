/*
 * Maps one JSON object with the fields balance, id and name into a Balance2, and writes a Balance2
 * back out under the same three names. fromJson collects the values in whatever order they arrive,
 * then checks that each one was seen before it builds the result. toJson emits them in a fixed
 * order. Neither method begins or ends the object itself, so callers must place the reader and
 * writer inside it, as the obj() wrappers elsewhere in this package do.
 */
package app.graphql.adapter

import app.order3.Balance2
import app.ui5.throwMissingField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.LongAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object AccountBalanceAdapter : Adapter<Balance2> {
  /**
   * A name's position in this list is the index selectName returns, so the when branches below
   * depend on this order.
   */
  private val responseNames = listOf<String>(
    "balance",
    "id",
    "name"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Balance2
      {
    var _balance: Long? = null
    var _id: String? = null
    var _name: String? = null
    while (true) {
      when (reader.selectName(responseNames)) {
        0 -> _balance = LongAdapter.fromJson(reader, customScalarAdapters)
        1 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    val __balance = _balance
    if (__balance == null) {
      throwMissingField(reader, "balance")
    }
    val __id = _id
    if (__id == null) {
      throwMissingField(reader, "id")
    }
    val __name = _name
    if (__name == null) {
      throwMissingField(reader, "name")
    }
    return Balance2(
      balance = __balance,
      id = __id,
      name = __name,
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Balance2
  ) {
    writer.name("balance")
    LongAdapter.toJson(writer, customScalarAdapters, value.balance)
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("name")
    StringAdapter.toJson(writer, customScalarAdapters, value.name)
  }
}
