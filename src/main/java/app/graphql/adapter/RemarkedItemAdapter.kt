/*
 * Maps a JSON object with three required strings, "id", "name" and "remark", to
 * UserOrderAftersaleReason and back, passing each through StringAdapter. fromJson starts inside
 * the object and toJson writes only name/value pairs, so a caller or an obj() wrapper must open
 * and close it.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter
import app.order3.UserOrderAftersaleReason
import app.ui5.throwMissingField
import com.apollographql.apollo.api.StringAdapter

object RemarkedItemAdapter : Adapter<UserOrderAftersaleReason> {
  val remarkedItemFields = listOf("id", "name", "remark")

  @Suppress("NAME_SHADOWING")
  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters,
  ): UserOrderAftersaleReason {
    var id: String? = null
    var name: String? = null
    var remark: String? = null
    while (true) {
      // Indices 0 to 2 follow the order of remarkedItemFields, so adding or reordering names there
      // means moving these branches too.
      when (reader.selectName(remarkedItemFields)) {
        0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> remark = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A field absent from the JSON stays null and is reported through throwMissingField with its
    // key.
    return UserOrderAftersaleReason(
      id = id ?: throwMissingField(reader, "id"),
      name = name ?: throwMissingField(reader, "name"),
      remark = remark ?: throwMissingField(reader, "remark")
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: UserOrderAftersaleReason,
  ) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("name")
    StringAdapter.toJson(writer, customScalarAdapters, value.name)
    writer.name("remark")
    StringAdapter.toJson(writer, customScalarAdapters, value.remark)
  }
}
