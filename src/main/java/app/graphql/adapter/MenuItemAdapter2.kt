package app.graphql.adapter

import api.input.IdTypeKind
import app.order3.BuilderHelpers
import app.order3.ColorText
import app.order3.ColorText1
import app.order3.ConsumptionMapSubItemUIListV1
import app.order3.Extra3
import app.ui5.throwMissingField

/**
 * Reads and writes ConsumptionMapSubItemUIListV1 under the keys in RESPONSE_NAMES; extra goes
 * through LocationAdapter, subTitles and values through ColorTextAdapter and ColorTextAdapter2.
 */
object MenuItemAdapter2 : F4.a_2<ConsumptionMapSubItemUIListV1> {
  /**
   * Each branch number in G is the position of its field in this list, so adding or reordering
   * names means renumbering the branches.
   */
  val RESPONSE_NAMES: List<String> =
    listOf("extra","id","isDynamicReloadSubItems","isHasSubItems","subTitles","title","type","values")


  override fun G(reader: J4.f_2, customScalarAdapters: F4.j_2): ConsumptionMapSubItemUIListV1 {
    var extra: Extra3? = null
    var id: String? = null
    var isDynamicReloadSubItems: Boolean? = null
    var isHasSubItems: Boolean? = null
    var subTitles: List<ColorText>? = null
    var title: String? = null
    var type: IdTypeKind? = null
    var values: List<ColorText1>? = null
    loop@ while (true) {
      when (reader.j0(RESPONSE_NAMES)) {
        0 -> extra = F4.c_2.b(LocationAdapter).G(reader, customScalarAdapters)
        1 -> id = F4.c_2.a.G(reader, customScalarAdapters)
        2 -> isDynamicReloadSubItems = F4.c_2.e.G(reader, customScalarAdapters)
        3 -> isHasSubItems = F4.c_2.e.G(reader, customScalarAdapters)
        4 -> subTitles = BuilderHelpers.fromJsonType(F4.c_2.b(ColorTextAdapter), reader, customScalarAdapters)
        5 -> title = F4.c_2.a.G(reader, customScalarAdapters)
        // raw values without a matching entry fall back to UNKNOWN__
        6 -> type = reader.u()!!.let { raw ->
          IdTypeKind.entries.find { pt -> pt.rawValue == raw } ?: IdTypeKind.UNKNOWN__
        }
        7 -> values = BuilderHelpers.fromJsonType(F4.c_2.b(ColorTextAdapter2), reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // subTitles and values have no check here and may stay null; the other six fields are
    // required.
    if (extra == null) throwMissingField(reader, "extra")
    if (id == null) throwMissingField(reader, "id")
    if (isDynamicReloadSubItems == null) throwMissingField(reader, "isDynamicReloadSubItems")
    if (isHasSubItems == null) throwMissingField(reader, "isHasSubItems")
    if (title == null) throwMissingField(reader, "title")
    if (type == null) throwMissingField(reader, "type")
    // Arguments are positional and follow RESPONSE_NAMES order.
    return ConsumptionMapSubItemUIListV1(extra
						 ,id
						 ,isDynamicReloadSubItems
						 ,isHasSubItems
						 ,subTitles
						 ,title
						 ,type!!
						 ,values)}

  override fun u(
    writer: J4.g_2,
    customScalarAdapters: F4.j_2,
    value: ConsumptionMapSubItemUIListV1,
  ) {
    writer.p0("extra")
    F4.c_2.b(LocationAdapter).u(writer, customScalarAdapters, value.extra)
    writer.p0("id")
    F4.c_2.a.u(writer, customScalarAdapters, value.id)
    writer.p0("isDynamicReloadSubItems")
    // writes the value, then the name of the next field
    BuilderHelpers.writeBooleanAdapter(value.isDynamicReloadSubItems, F4.c_2.e, writer, customScalarAdapters, "isHasSubItems")

    // The "isHasSubItems" key was written by the call above, so there is no separate p0 for it.
    BuilderHelpers.writeBooleanAdapter(value.isHasSubItems, F4.c_2.e, writer, customScalarAdapters, "subTitles")

    // The "subTitles" key comes from the call above; moving or dropping that call would lose it.
    BuilderHelpers.toAdapterFromType(F4.c_2.b(ColorTextAdapter)).u(writer, customScalarAdapters, value.subTitles)
    writer.p0("title")
    F4.c_2.a.u(writer, customScalarAdapters, value.title)
    writer.p0("type")
    writer.G(value.type.rawValue)
    writer.p0("values")
    BuilderHelpers.toAdapterFromType(F4.c_2.b(ColorTextAdapter2)).u(writer, customScalarAdapters, value.values)
  }
}
