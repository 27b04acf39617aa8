/*
 * Reads an object of kind, name and unit into a MeasureInfo2 and writes it back. kind is a
 * MeasureType enum matched by its raw string, name is a string, and unit is an Int read through
 * IntAdapter. All three are required after the read loop.
 */
package app.graphql.adapter

import api.input.MeasureType
import app.order3.MeasureInfo2
import app.ui5.throwMissingField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object MeasureAdapter : Adapter<MeasureInfo2> {
  private val responseNames = listOf<String>(
    "kind",
    "name",
    "unit"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      MeasureInfo2 {
    var _kind: MeasureType? = null
    var _name: String? = null
    var _unit: Int? = null
    while (true) {
      when (reader.selectName(responseNames)) {
        // The raw string is compared with each MeasureType rawValue. A string that no entry
        // carries maps to UNKNOWN__ instead of failing, so unknown kinds still parse.
        0 -> _kind = reader.nextString()!!.let{p ->MeasureType.entries.find{it.rawValue==p}?:MeasureType.UNKNOWN__}
        1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> _unit = IntAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    val __kind = _kind
    if (__kind == null) {
      throwMissingField(reader, "kind")
    }
    val __name = _name
    if (__name == null) {
      throwMissingField(reader, "name")
    }
    val __unit = _unit
    if (__unit == null) {
      throwMissingField(reader, "unit")
    }
    return MeasureInfo2(
      kind = __kind,
      name = __name,
      unit = __unit,
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: MeasureInfo2
  ) {
    writer.name("kind")
    // Writes the enum's raw string directly, the inverse of the lookup in fromJson. A value read
    // as UNKNOWN__ is written as that entry's rawValue.
    writer.value(value.kind.rawValue)
    writer.name("name")
    StringAdapter.toJson(writer, customScalarAdapters, value.name)
    writer.name("unit")
    IntAdapter.toJson(writer, customScalarAdapters, value.unit)
  }
}
