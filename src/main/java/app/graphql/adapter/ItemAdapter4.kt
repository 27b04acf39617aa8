/*
 * Maps a list item between JSON and ConsumptionMapItemUIListV1. The nested extra object goes to
 * LocationAdapter5, the subTitles and values lists go to BuilderHelpers with two color-text
 * element adapters, and scalars go to Apollo's built-in adapters. fromJson fills eight nullable
 * locals by key, then requires six of them. toJson emits all eight keys in RESPONSE_NAMES order
 * and writes type as its raw string.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter
import app.order3.BuilderHelpers
import app.order3.ConsumptionMapItemUIListV1
import app.order3.Extra
import app.ui5.throwMissingField
import api.input.IdTypeKind
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.obj
import app.order3.ColoredText
import app.order3.SubTitle

public object ItemAdapter4 : Adapter<ConsumptionMapItemUIListV1> {
  /**
   * The when branches below depend on each key's index here, so the list order and the branch
   * numbers must change together.
   */
  private val RESPONSE_NAMES: List<String> = listOf("extra", "id", "isDynamicReloadSubItems",
      "isHasSubItems", "subTitles", "title", "type", "values")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ConsumptionMapItemUIListV1 {
    var extra: Extra? = null
    var id: String? = null
    var isDynamicReloadSubItems: Boolean? = null
    var isHasSubItems: Boolean? = null
    var subTitles: List<SubTitle>? = null
    var title: String? = null
    var type: IdTypeKind? = null
    var values: List<ColoredText>? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> extra = LocationAdapter5.obj().fromJson(reader, customScalarAdapters)
        1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> isDynamicReloadSubItems = BooleanAdapter.fromJson(reader, customScalarAdapters)
        3 -> isHasSubItems = BooleanAdapter.fromJson(reader, customScalarAdapters)
        // Each list uses its own element adapter: ColorTextAdapter5 for subTitles and
        // ColorTextAdapter6 for values. toJson pairs them the same way.
        4 -> subTitles = BuilderHelpers.fromJsonType(ColorTextAdapter5.obj(), reader,
            customScalarAdapters)
        5 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
        // An unrecognised raw string does not fail. It maps to IdTypeKind.UNKNOWN__, so a value
        // such as "NEW_KIND" that is absent from entries still yields an item.
        6 -> type = reader.nextString().let { rawValue ->
          IdTypeKind.entries.find { knownValue ->
            knownValue.rawValue == rawValue
          } ?: IdTypeKind.UNKNOWN__
        }
        7 -> values = BuilderHelpers.fromJsonType(ColorTextAdapter6.obj(), reader,
            customScalarAdapters)
        else -> break
      }
    }
    // Only six fields are checked. subTitles and values are passed to the constructor as read, and
    // stay null when their keys are absent.
    if (extra == null) {
      throwMissingField(reader , "extra")
    }
    if (id == null) {
      throwMissingField(reader , "id")
    }
    if (isDynamicReloadSubItems == null) {
      throwMissingField(reader , "isDynamicReloadSubItems")
    }
    if (isHasSubItems == null) {
      throwMissingField(reader , "isHasSubItems")
    }
    if (title == null) {
      throwMissingField(reader , "title")
    }
    if (type == null) {
      throwMissingField(reader , "type")
    }
    return ConsumptionMapItemUIListV1(
        extra = extra,
        id = id,
        isDynamicReloadSubItems = isDynamicReloadSubItems,
        isHasSubItems = isHasSubItems,
        subTitles = subTitles,
        title = title,
        type = type,
        values = values
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ConsumptionMapItemUIListV1,
  ) {
    writer.name("extra")
    LocationAdapter5.obj().toJson(writer, customScalarAdapters, value.extra)
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("isDynamicReloadSubItems")
    BooleanAdapter.toJson(writer, customScalarAdapters,
        value.isDynamicReloadSubItems)
    writer.name("isHasSubItems")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.isHasSubItems)
    writer.name("subTitles")
    BuilderHelpers.toAdapterFromType(ColorTextAdapter5.obj()).toJson(writer,
        customScalarAdapters, value.subTitles)
    writer.name("title")
    StringAdapter.toJson(writer, customScalarAdapters, value.title)
    writer.name("type")
    // type is written as its enum's rawValue directly rather than through an adapter, mirroring
    // the string lookup in fromJson.
    writer.value(value.type.rawValue)
    writer.name("values")
    BuilderHelpers.toAdapterFromType(ColorTextAdapter6.obj()).toJson(writer,
        customScalarAdapters, value.values)
  }
}
