/*
 * Maps a measurement object with required kind, name and unit keys to MeasureInfo4 and back,
 * decoding kind as a MeasureType enum by raw string and unit as an Int.
 */
package app.graphql.adapter

import app.order3.MeasureInfo4
import api.input.MeasureType
import app.ui5.throwMissingField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object UnitKindAdapter2 : Adapter<MeasureInfo4> {
  val FIELD_NAMES = listOf(
      "kind",
      "name",
      "unit"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MeasureInfo4
      {
    var kind_: MeasureType? = null
    var name: String? = null
    var unit: Int? = null

    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> {
          // kind is read straight from the reader and matched on rawValue, so an unfamiliar kind
          // still yields a MeasureType and never counts as missing; only an absent key does.
          val rawValue = reader.nextString()!!
          // Unrecognized raw values map to UNKNOWN__
          kind_ = MeasureType.entries.find { it.rawValue == rawValue } ?: MeasureType.UNKNOWN__
        }
        1 -> 
          name = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> 
          unit = IntAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // For input with kind and unit but no name, name stays null and throwMissingField gets
    // FIELD_NAMES[1].
    return MeasureInfo4(
      kind = kind_ ?: throwMissingField(reader, FIELD_NAMES[0]),
      name = name ?: throwMissingField(reader, FIELD_NAMES[1]),
      unit = unit ?: throwMissingField(reader, FIELD_NAMES[2])
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MeasureInfo4
  ) {
    writer.name("kind")
    // The enum is written out through its rawValue, the same string fromJson matches on.
    writer.value(value.kind.rawValue)

    writer.name("name")
    StringAdapter.toJson(writer, customScalarAdapters, value.name)

    writer.name("unit")
    IntAdapter.toJson(writer, customScalarAdapters, value.unit)
  }
}
