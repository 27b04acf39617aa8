/*
 * Reads and writes TablewareList, whose one required field "kind" is an enum value carried as a
 * JSON string. fromJson turns the string into a Tableware through safeValueOf, and toJson writes
 * the enum's rawValue back.
 */
package app.graphql.adapter2

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.model4.TablewareList
import app.ui5.throwMissingField
import app.request.Tableware

public object KindAdapter : Adapter<TablewareList> {
  private val RESPONSE_NAMES: List<String> = listOf("kind")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      TablewareList {
    var kind: Tableware? = null

    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> {
          // The !! means a JSON null for kind throws here, before the missing-field check below is
          // reached.
          val __rawValue = reader.nextString()!!
          kind = Tableware.Companion.safeValueOf(__rawValue)
        }
        else -> break
      }
    }

    if (kind == null) {
      throwMissingField(reader, "kind")
    }

    return TablewareList(
      kind
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: TablewareList,
  ) {
    writer.name("kind")
    // The enum is written as its raw string, the same form fromJson reads with nextString.
    writer.value(value.kind.rawValue)
  }
}
