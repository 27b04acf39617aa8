/*
 * Converts ConsumptionMapSubItemUIListV1 to and from an eight-key JSON object. fromJson reads keys
 * in any order. It reads extra through LocationAdapter.instance wrapped with obj() and the two
 * lists through BuilderHelpers.fromJsonType with ColorTextAdapter and ColorTextAdapter2. It
 * matches the type string against IdTypeKind raw values and reads the rest with Apollo's scalar
 * adapters. toJson writes the keys in list order and uses BuilderHelpers for the two booleans, so
 * each of those calls also writes the key that follows.
 */
package app.graphql.adapter

import api.input.IdTypeKind
import app.order3.BuilderHelpers
import app.order3.SubTitle2
import app.order3.Value
import app.order3.ConsumptionMapSubItemUIListV1
import app.order3.Extra3
import app.ui5.throwMissingField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

object MenuItemAdapter2 : Adapter<ConsumptionMapSubItemUIListV1> {
  /**
   * Each branch number in fromJson is the position of its field in this list, so adding or reordering
   * names means renumbering the branches.
   */
  val RESPONSE_NAMES: List<String> =
    listOf("extra","id","isDynamicReloadSubItems","isHasSubItems","subTitles","title","type","values")


  /**
   * Six of the eight fields get a null check; subTitles and values are passed on as read, so an
   * object without either key gives null for that field.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ConsumptionMapSubItemUIListV1 {
    var extra: Extra3? = null
    var id: String? = null
    var isDynamicReloadSubItems: Boolean? = null
    var isHasSubItems: Boolean? = null
    var subTitles: List<SubTitle2>? = null
    var title: String? = null
    var type: IdTypeKind? = null
    var values: List<Value>? = null
    // For input {"title":"A","id":"1",...} selectName returns 5 and then 1, so branches run in
    // input order and not list order.
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // LocationAdapter is reached through its instance member, unlike the other nested adapters
        // in this file.
        0 -> extra = LocationAdapter.instance.obj().fromJson(reader, customScalarAdapters)
        1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> isDynamicReloadSubItems = BooleanAdapter.fromJson(reader, customScalarAdapters)
        3 -> isHasSubItems = BooleanAdapter.fromJson(reader, customScalarAdapters)
        4 -> subTitles = BuilderHelpers.fromJsonType(ColorTextAdapter.obj(), reader, customScalarAdapters)
        5 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
        // raw values without a matching entry fall back to UNKNOWN__
        6 -> type = reader.nextString()!!.let { raw ->
          IdTypeKind.entries.find { pt -> pt.rawValue == raw } ?: IdTypeKind.UNKNOWN__
        }
        7 -> values = BuilderHelpers.fromJsonType(ColorTextAdapter2.obj(), reader, customScalarAdapters)
        else -> break@loop
      }
    }
    if (extra == null) throwMissingField(reader, "extra")
    if (id == null) throwMissingField(reader, "id")
    if (isDynamicReloadSubItems == null) throwMissingField(reader, "isDynamicReloadSubItems")
    if (isHasSubItems == null) throwMissingField(reader, "isHasSubItems")
    if (title == null) throwMissingField(reader, "title")
    if (type == null) throwMissingField(reader, "type")
    // The argument order here matches RESPONSE_NAMES.
    return ConsumptionMapSubItemUIListV1(extra
						 ,id
						 ,isDynamicReloadSubItems
						 ,isHasSubItems
						 ,subTitles
						 ,title
						 ,type!!
						 ,values)}

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ConsumptionMapSubItemUIListV1,
  ) {
    writer.name("extra")
    LocationAdapter.instance.obj().toJson(writer, customScalarAdapters, value.extra)
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("isDynamicReloadSubItems")
    // writes the value, then the name of the next field
    BuilderHelpers.writeBooleanAdapter(value.isDynamicReloadSubItems, BooleanAdapter, writer, customScalarAdapters, "isHasSubItems")

    // The "isHasSubItems" key was written by the call above, so there is no separate writer.name for it.
    BuilderHelpers.writeBooleanAdapter(value.isHasSubItems, BooleanAdapter, writer, customScalarAdapters, "subTitles")

    // Only the list value is written here; the "subTitles" key came from the helper call above.
    BuilderHelpers.toAdapterFromType(ColorTextAdapter.obj()).toJson(writer, customScalarAdapters, value.subTitles)
    writer.name("title")
    StringAdapter.toJson(writer, customScalarAdapters, value.title)
    writer.name("type")
    // A type read as UNKNOWN__ is written back as UNKNOWN__'s rawValue, not as the raw string
    // originally read.
    writer.value(value.type.rawValue)
    writer.name("values")
    // This uses the same helper as subTitles, with ColorTextAdapter2 for the elements.
    BuilderHelpers.toAdapterFromType(ColorTextAdapter2.obj()).toJson(writer, customScalarAdapters, value.values)
  }
}
