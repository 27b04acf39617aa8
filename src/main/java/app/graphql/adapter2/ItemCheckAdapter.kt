/*
 * Converts the AllowUserUnregister result, which holds a required allow flag and a required list
 * of check items. fromJson reads each array element as an object through CredentialAdapter and
 * then reports any missing field. toJson writes allow followed by the checkItems array, again
 * without opening the outer object itself.
 */
package app.graphql.adapter2

import app.model4.AllowUserUnregister
import app.ui5.throwMissingField
import app.model4.CheckItem2
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

object ItemCheckAdapter : Adapter<AllowUserUnregister> {
  val RESPONSE_NAMES: List<String> = listOf(
    "allow",
    "checkItems"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      AllowUserUnregister {
    var allow: Boolean? = null
    var checkItems: List<CheckItem2>? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> allow = BooleanAdapter.fromJson(reader, customScalarAdapters)
        1 -> {
          // obj() supplies the per-element beginObject and endObject, which CredentialAdapter does
          // not handle itself.
          val adapter = CredentialAdapter.obj()
          reader.beginArray()
          val items = ArrayList<CheckItem2>()
          while (reader.hasNext()) {
            items.add(adapter.fromJson(reader, customScalarAdapters))
          }
          reader.endArray()
          checkItems = items
        }
        else -> break
      }
    }
    if (allow == null) {
      throwMissingField(reader, "allow")
    }
    if (checkItems == null) {
      throwMissingField(reader, "checkItems")
    }
    // Arguments are positional: the copied check item list comes first and allow second, the
    // reverse of the JSON field order.
    return AllowUserUnregister(
      ArrayList(checkItems),
      allow
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AllowUserUnregister,
  ) {
    writer.name("allow")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.allow)
    writer.name("checkItems")
    val adapter = CredentialAdapter.obj()
    writer.beginArray()
    for (item in value.checkItems) {
      adapter.toJson(writer, customScalarAdapters, (item as CheckItem2))
    }
    writer.endArray()
  }
}
