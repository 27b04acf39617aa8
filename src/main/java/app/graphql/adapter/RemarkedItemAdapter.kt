package app.graphql.adapter

import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters
import app.graphql.runtime.JsonReader
import app.graphql.runtime.JsonWriter
import app.graphql.runtime.ResponseAdapter
import app.order3.UserOrderAftersaleReason
import app.ui5.throwMissingField

object RemarkedItemAdapter : ResponseAdapter<UserOrderAftersaleReason> {
  /**
   * Index order must match the when branches in read. All three fields are strings read the same
   * way, so a mismatch would silently swap values rather than fail.
   */
  val remarkedItemFields = listOf("id", "name", "remark")

  @Suppress("NAME_SHADOWING")
  override fun read(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters,
  ): UserOrderAftersaleReason {
    var id: String? = null
    var name: String? = null
    var remark: String? = null
    // The loop reads keys until selectName gives an index outside 0..2.
    while (true) {
      when (reader.selectName(remarkedItemFields)) {
        0 -> id = Adapters.StringAdapter.read(reader, customScalarAdapters)
        1 -> name = Adapters.StringAdapter.read(reader, customScalarAdapters)
        2 -> remark = Adapters.StringAdapter.read(reader, customScalarAdapters)
        else -> break
      }
    }
    // A key that never appeared throws here. If a key repeats, the last value read wins.
    return UserOrderAftersaleReason(
      id = id ?: throwMissingField(reader, "id"),
      name = name ?: throwMissingField(reader, "name"),
      remark = remark ?: throwMissingField(reader, "remark")
    )
  }

  override fun write(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: UserOrderAftersaleReason,
  ) {
    writer.name("id")
    Adapters.StringAdapter.write(writer, customScalarAdapters, value.id)
    writer.name("name")
    Adapters.StringAdapter.write(writer, customScalarAdapters, value.name)
    writer.name("remark")
    Adapters.StringAdapter.write(writer, customScalarAdapters, value.remark)
  }
}
