/*
 * Handles the nested extra object that AccountInfoAdapter reads and writes through
 * obj().nullable(), mapping it to an Extra2 with a required isAccountFrozen flag and a required
 * leftFrozenTimestamp string. fromJson takes the keys in any order. toJson emits isAccountFrozen
 * and then leftFrozenTimestamp, and the second name is written by the BuilderHelpers call, not by
 * a writer.name call here.
 */
package app.graphql.adapter2

import app.model4.Extra2
import app.order3.BuilderHelpers
import app.ui5.ListUtils
import app.ui5.throwMissingField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.StringAdapter

object FrozenStatusAdapter : Adapter<Extra2> {
  val fieldNames: List<String> = ListUtils.listOf("isAccountFrozen", "leftFrozenTimestamp")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Extra2 { 
    var isAccountFrozen: Boolean? = null
    var leftFrozenTimestamp: String? = null
    while(true) {
      when(reader.selectName(fieldNames)) {
        0 -> isAccountFrozen = BooleanAdapter.fromJson(reader, customScalarAdapters)
        1 -> leftFrozenTimestamp = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return Extra2(
      isAccountFrozen = isAccountFrozen ?: throwMissingField(reader, "isAccountFrozen"),
      leftFrozenTimestamp = leftFrozenTimestamp ?: throwMissingField(reader, "leftFrozenTimestamp")
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Extra2,
  ) { 
    writer.name("isAccountFrozen")
    // writes the boolean value, then the name of the next field
    BuilderHelpers.writeBooleanAdapter(value.isAccountFrozen, BooleanAdapter, writer,
        customScalarAdapters, "leftFrozenTimestamp")
    // Supplies only the value, because the helper above already emitted this key, so adding a
    // writer.name call here would write the name twice.
    StringAdapter.toJson(writer, customScalarAdapters, value.leftFrozenTimestamp)
  }
}
