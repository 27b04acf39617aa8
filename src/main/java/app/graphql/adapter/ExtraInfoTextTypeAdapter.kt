package app.graphql.adapter

import api.input.ExtraInfoType
import app.order3.ExtraInfo2
import app.order3.OperatingFunction
import app.ui5.ListUtils
import app.ui5.throwMissingField

/**
 * Reads and writes OperatingFunction. text and type are required, while extraInfo may be absent or
 * JSON null.
 */
object ExtraInfoTextTypeAdapter: ResponseAdapter<OperatingFunction> {
val RESPONSE_NAMES: List<String> = ListUtils.of("extraInfo", "text", "type")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      OperatingFunction {
    var extraInfo: ExtraInfo2? = null
    var text: String? = null
    var type: ExtraInfoType? = null
    while (true) {
      // Branch numbers are positions in RESPONSE_NAMES, so reordering that list means renumbering
      // these branches.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> extraInfo = Adapters.nullable(Adapters.obj(ServiceContactAdapter)).fromJson(reader, customScalarAdapters)
        1 -> text = Adapters.string.fromJson(reader, customScalarAdapters)
        // A JSON null here fails at !! instead of reaching the missing-field check.
        2 -> type = reader.nextString()!!.let { ExtraInfoType.safeValueOf(it) }
        else -> break
      }
    }
    // throwMissingField does not return, so text and type are non-null below.
    if (text == null) {
      throwMissingField(reader, "text")
    }
    if (type == null) {
      throwMissingField(reader, "type")
    }
    return OperatingFunction(
      extraInfo = extraInfo,
      text = text,
      type = type,
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OperatingFunction) {
    writer.name("extraInfo")
    Adapters.nullable(Adapters.obj(ServiceContactAdapter)).toJson(writer, customScalarAdapters, value.extraInfo)
    writer.name("text")
    Adapters.string.toJson(writer, customScalarAdapters, value.text)
    writer.name("type")
    writer.value(value.type.rawValue)
  }
}
