package app.graphql.adapter

import app.graphql.api.Adapters
import app.graphql.api.CustomScalarAdapters
import app.graphql.api.ResponseAdapter
import app.graphql.json.JsonReader
import app.graphql.json.JsonWriter
import app.ui5.ListUtils
import app.ui5.throwMissingField
import api.input.ExtraInfoType

/**
 * Reads and writes an OperatingFunction. text and type are required, and extraInfo may be null.
 */
object TextInfoAdapter : ResponseAdapter<api.order3.OperatingFunction> {
  private val RESPONSE_NAMES = ListUtils.responseNames("extraInfo", "text", "type")

  override fun fromResponse(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      api.order3.OperatingFunction {
    var _extraInfo: api.order3.ExtraInfo? = null
    var _text: String? = null
    var _type: ExtraInfoType? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> {
          // The nullable wrapper lets an explicit null through, and a present object is parsed by
          // CustomerServiceAdapter.
          _extraInfo = Adapters.nullable(Adapters.nonNull(CustomerServiceAdapter)).fromResponse(reader, customScalarAdapters)
        }
        1 -> {
          _text = Adapters.scalarAdapter.fromResponse(reader, customScalarAdapters)
        }
        2 -> {
          // A null type throws at `!!` rather than being reported as a missing field.
          val __type = reader.nextString()!!
          // Unrecognised raw values map to UNKNOWN__
          _type = ExtraInfoType.entries.find { it.rawValue == __type } ?: ExtraInfoType.UNKNOWN__
        }
        else -> {
          // extraInfo is passed through as it is, so an absent key and a JSON null both give null.
          return api.order3.OperatingFunction(
              extraInfo = _extraInfo,
              text = _text ?: throwMissingField(reader, "text"),
              type = _type ?: throwMissingField(reader, "type")
          )
        }
      }
    }
  }

  override fun toResponse(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: api.order3.OperatingFunction) {
    writer.name("extraInfo")
    Adapters.nullable(Adapters.nonNull(CustomerServiceAdapter)).toResponse(writer, customScalarAdapters, value.extraInfo)
    writer.name("text")
    Adapters.scalarAdapter.toResponse(writer, customScalarAdapters, value.text)
    writer.name("type")
    // An unrecognised input comes back out as UNKNOWN__'s rawValue, not as the original string.
    writer.value(value.type.rawValue)
  }
}
