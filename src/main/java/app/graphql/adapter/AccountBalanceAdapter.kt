package app.graphql.adapter

import app.order3.Balance2
import app.ui5.throwMissingField

/**
 * Maps an account balance to Balance2. balance, id and name are all required.
 */
object AccountBalanceAdapter : ResponseAdapter<Balance2> {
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
        // balance is read through longAdapter, so values beyond the Int range still fit. It is
        // written back the same way.
        0 -> _balance = Adapters.longAdapter.fromJson(reader, customScalarAdapters)
        1 -> _id = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
        2 -> _name = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // An absent field ends parsing with an error naming it. The first missing one in responseNames
    // order is reported.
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
    Adapters.longAdapter.toJson(writer, customScalarAdapters, value.balance)
    writer.name("id")
    Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("name")
    Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.name)
  }
}
