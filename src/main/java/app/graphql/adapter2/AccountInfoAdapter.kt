/*
 * Reads and writes a ClientMemberList as the fields of a JSON object whose braces are opened and
 * closed by the caller, usually through obj(). fromJson collects six keys in whatever order the
 * reader gives them into nullable locals, then builds the model, handing any absent required field
 * to throwMissingField; extra is the only one allowed to stay null. toJson emits the same six
 * names in a fixed order. The nested extra object goes through FrozenStatusAdapter in both
 * directions, so the two adapters must agree on its shape.
 */
package app.graphql.adapter2

import app.model4.ClientMemberList
import app.model4.Extra2
import app.request.AccountVersion
import app.ui5.ListUtils
import app.ui5.throwMissingField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object AccountInfoAdapter : Adapter<ClientMemberList> {
  /**
   * The position of a name in this list is the number selectName returns, so the when branches
   * below depend on this order; for example an "email" key yields 2.
   */
  val fieldNames: List<String> = ListUtils.listOf("accountVersion", "clientId", "email", "extra",
      "id", "name")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ClientMemberList { 
    var accountVersion: AccountVersion? = null
    var clientId: String? = null
    var email: String? = null
    var extra: Extra2? = null
    var id: String? = null
    var name: String? = null
    while(true) {
      // Any result outside 0..5 ends the loop, and a key seen twice keeps its last value.
      when(reader.selectName(fieldNames)) {
        // The raw enum string is mapped through safeValueOf, and toJson writes the same string
        // back with rawValue.
        0 -> accountVersion = AccountVersion.Companion.safeValueOf(reader.nextString()!!)
        1 -> clientId = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> email = StringAdapter.fromJson(reader, customScalarAdapters)
        3 -> extra = FrozenStatusAdapter.obj().nullable().fromJson(reader,
            customScalarAdapters)
        4 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        5 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return ClientMemberList(
      accountVersion = accountVersion ?: throwMissingField(reader, "accountVersion"),
      clientId = clientId ?: throwMissingField(reader, "clientId"),
      email = email ?: throwMissingField(reader, "email"),
      extra = extra,
      id = id ?: throwMissingField(reader, "id"),
      name = name ?: throwMissingField(reader, "name")
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ClientMemberList,
  ) { 
    writer.name("accountVersion")
    writer.value(value.accountVersion.rawValue)
    writer.name("clientId")
    StringAdapter.toJson(writer, customScalarAdapters, value.clientId)
    writer.name("email")
    StringAdapter.toJson(writer, customScalarAdapters, value.email)
    writer.name("extra")
    FrozenStatusAdapter.obj().nullable().toJson(writer, customScalarAdapters,
        value.extra)
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("name")
    StringAdapter.toJson(writer, customScalarAdapters, value.name)
  }
}
