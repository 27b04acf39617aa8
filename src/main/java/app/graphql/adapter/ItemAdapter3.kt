package app.graphql.adapter

import F4.a_2
import F4.c_2
import F4.j_2
import J4.f_2
import J4.g_2
import app.order3.DishProperties2
import app.order3.GroupSet
import app.order3.ImageCollection2
import app.order3.InventoryInfo7
import app.order3.LimitStrategy7
import app.order3.MeasureInfo3
import app.order3.Product6
import app.ui5.P4_2

/**
 * Reads and writes Product6 one field at a time. The field names, the numbered read branches and
 * the write order all follow FIELD_NAMES.
 */
public object ItemAdapter3 : a_2<Product6> {
  public override fun G(reader: f_2, customScalarAdapters: j_2): Product6 {
    var description: String? = null
    var groups: GroupSet? = null
    var id: String? = null
    var images: ImageCollection2? = null
    var inventoryInfo: InventoryInfo7? = null
    var limitStrategy: LimitStrategy7? = null
    var measureInfo: MeasureInfo3? = null
    var name: String? = null
    var properties: DishProperties2? = null

    while (true)  {
      // Branch numbers are positions in FIELD_NAMES, so inserting or reordering a name there
      // shifts every later branch. Any result outside 0 to 8 ends the loop.
      when (reader.j0(FIELD_NAMES)) {
        0 -> description = c_2.a.G(reader, customScalarAdapters)
        1 -> groups = c_2.b(CombinationGroupsAdapter).G(reader, customScalarAdapters)
        2 -> id = c_2.a.G(reader, customScalarAdapters)
        3 -> images = c_2.a(c_2.b(CdnImageSetAdapter4)).G(reader, customScalarAdapters)
        4 -> inventoryInfo = c_2.b(StockAdapter2).G(reader, customScalarAdapters)
        5 -> limitStrategy = c_2.b(RangeInputAdapter).G(reader, customScalarAdapters)
        6 -> measureInfo = c_2.b(UnitInfoAdapter).G(reader, customScalarAdapters)
        7 -> name = c_2.a.G(reader, customScalarAdapters)
        8 -> properties = c_2.a(c_2.b(DishInfoAdapter2)).G(reader,
            customScalarAdapters)
        else -> break
      }
    }

    // Only the fields checked here are treated as required. images and properties are never passed
    // to P4_2.b, so either may reach Product6 as null.
    if (description == null) P4_2.b(reader, "description")
    if (groups == null) P4_2.b(reader, "groups")
    if (id == null) P4_2.b(reader, "id")
    if (inventoryInfo == null) P4_2.b(reader, "inventoryInfo")
    if (limitStrategy == null) P4_2.b(reader, "limitStrategy")
    if (measureInfo == null) P4_2.b(reader, "measureInfo")
    if (name == null) P4_2.b(reader, "name")

    return Product6(
      description = description,
      groups = groups,
      id = id,
      images = images,
      inventoryInfo = inventoryInfo,
      limitStrategy = limitStrategy,
      measureInfo = measureInfo,
      name = name,
      properties = properties
    )
  }

  public override fun u(
    writer: g_2,
    customScalarAdapters: j_2,
    `value`: Product6,
  ) {
    // Every field is written in FIELD_NAMES order, including images and properties when they are
    // null.
    writer.p0("description")
    c_2.a.u(writer, customScalarAdapters, value.description)

    writer.p0("groups")
    c_2.b(CombinationGroupsAdapter).u(writer, customScalarAdapters, value.groups)

    writer.p0("id")
    c_2.a.u(writer, customScalarAdapters, value.id)

    writer.p0("images")
    c_2.a(c_2.b(CdnImageSetAdapter4)).u(writer, customScalarAdapters, value.images)

    writer.p0("inventoryInfo")
    c_2.b(StockAdapter2).u(writer, customScalarAdapters, value.inventoryInfo)

    writer.p0("limitStrategy")
    c_2.b(RangeInputAdapter).u(writer, customScalarAdapters, value.limitStrategy)

    writer.p0("measureInfo")
    c_2.b(UnitInfoAdapter).u(writer, customScalarAdapters, value.measureInfo)

    writer.p0("name")
    c_2.a.u(writer, customScalarAdapters, value.name)

    writer.p0("properties")
    c_2.a(c_2.b(DishInfoAdapter2)).u(writer, customScalarAdapters, value.properties)
  }

  /**
   * The order must match the numbered branches in G: "description" is 0 and "properties" is 8.
   */
  private val FIELD_NAMES: List<String> = listOf(
    "description",
    "groups",
    "id",
    "images",
    "inventoryInfo",
    "limitStrategy",
    "measureInfo",
    "name",
    "properties"
  )
}
