package app.graphql.adapter

import F4.a_2
import F4.c_2
import F4.j_2
import J4.f_2
import J4.g_2
import app.order3.DishProperties3
import app.order3.Groups3
import app.order3.Images2
import app.order3.InventoryInfo10
import app.order3.LimitStrategy9
import app.order3.MeasureInfo5
import app.order3.OriginalProduct
import app.ui5.P4_2

/**
 * Same layout as ItemAdapter3, but it builds OriginalProduct from its own nested adapters. A
 * change to one of these two adapters does not carry over to the other.
 */
public object DishAdapter2 : a_2<OriginalProduct> {
  public override fun G(reader: f_2, customScalarAdapters: j_2):
      OriginalProduct {
    var description: String? = null
    var groups: Groups3? = null
    var id: String? = null
    var images: Images2? = null
    var inventoryInfo: InventoryInfo10? = null
    var limitStrategy: LimitStrategy9? = null
    var measureInfo: MeasureInfo5? = null
    var name: String? = null
    var properties: DishProperties3? = null

    while (true)  {
      // Branch numbers are positions in FIELD_NAMES, so reordering a name there shifts every later
      // branch. Any result outside 0 to 8 ends the loop.
      when (reader.j0(FIELD_NAMES)) {
        0 -> description = c_2.a.G(reader, customScalarAdapters)
        1 -> groups = c_2.b(CrossGroupGroupsAdapter).G(reader, customScalarAdapters)
        2 -> id = c_2.a.G(reader, customScalarAdapters)
        3 -> images = c_2.a(c_2.b(ImageSetAdapter5)).G(reader, customScalarAdapters)
        4 -> inventoryInfo = c_2.b(StockInfoAdapter5).G(reader, customScalarAdapters)
        5 -> limitStrategy = c_2.b(RangeResultAdapter).G(reader, customScalarAdapters)
        6 -> measureInfo = c_2.b(KindNameUnitAdapter).G(reader, customScalarAdapters)
        7 -> name = c_2.a.G(reader, customScalarAdapters)
        8 -> properties = c_2.a(c_2.b(DishDetailAdapter)).G(reader,
            customScalarAdapters)
        else -> break
      }
    }

    // images and properties are not checked, so they may be null in OriginalProduct. The other
    // seven fields are all passed to P4_2.b when absent.
    if (description == null) P4_2.b(reader, "description")
    if (groups == null) P4_2.b(reader, "groups")
    if (id == null) P4_2.b(reader, "id")
    if (inventoryInfo == null) P4_2.b(reader, "inventoryInfo")
    if (limitStrategy == null) P4_2.b(reader, "limitStrategy")
    if (measureInfo == null) P4_2.b(reader, "measureInfo")
    if (name == null) P4_2.b(reader, "name")

    return OriginalProduct(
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
    `value`: OriginalProduct,
  ) {
    // Writes all nine fields in FIELD_NAMES order, including the two that may be null.
    writer.p0("description")
    c_2.a.u(writer, customScalarAdapters, value.description)

    writer.p0("groups")
    c_2.b(CrossGroupGroupsAdapter).u(writer, customScalarAdapters, value.groups)

    writer.p0("id")
    c_2.a.u(writer, customScalarAdapters, value.id)

    writer.p0("images")
    c_2.a(c_2.b(ImageSetAdapter5)).u(writer, customScalarAdapters, value.images)

    writer.p0("inventoryInfo")
    c_2.b(StockInfoAdapter5).u(writer, customScalarAdapters, value.inventoryInfo)

    writer.p0("limitStrategy")
    c_2.b(RangeResultAdapter).u(writer, customScalarAdapters, value.limitStrategy)

    writer.p0("measureInfo")
    c_2.b(KindNameUnitAdapter).u(writer, customScalarAdapters, value.measureInfo)

    writer.p0("name")
    c_2.a.u(writer, customScalarAdapters, value.name)

    writer.p0("properties")
    c_2.a(c_2.b(DishDetailAdapter)).u(writer, customScalarAdapters, value.properties)
  }

  /**
   * The order must match the numbered branches in G.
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
