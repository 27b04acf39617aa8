package app.graphql.adapter

import app.order3.BuilderHelpers
import app.order3.InventoryInfo11
import app.ui5.throwMissingField

/**
 * Every field of InventoryInfo11 is required; a stock count that is absent fails rather than
 * defaulting to zero.
 */
object StockInfoAdapter : F4.a_2<InventoryInfo11> {
  /**
   * Branch numbers in G follow the positions in this list.
   */
  val RESPONSE_NAMES: List<String> = listOf("id","remainingStock","sold","stockOut","totalStock")

  override fun G(reader: J4.f_2, customScalarAdapters: F4.j_2): InventoryInfo11 {
    var id: String? = null
    var remainingStock: Int? = null
    var sold: Int? = null
    var stockOut: Boolean? = null
    var totalStock: Int? = null
    loop@ while (true) {
      when (reader.j0(RESPONSE_NAMES)) {
        0 -> id = F4.c_2.a.G(reader, customScalarAdapters)
        1 -> remainingStock = F4.c_2.b.G(reader, customScalarAdapters)
        2 -> sold = F4.c_2.b.G(reader, customScalarAdapters)
        3 -> stockOut = F4.c_2.e.G(reader, customScalarAdapters)
        4 -> totalStock = F4.c_2.b.G(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    if (id == null) throwMissingField(reader, "id")
    if (remainingStock == null) throwMissingField(reader, "remainingStock")
    if (sold == null) throwMissingField(reader, "sold")
    if (stockOut == null) throwMissingField(reader, "stockOut")
    if (totalStock == null) throwMissingField(reader, "totalStock")
    // Arguments are positional and not in RESPONSE_NAMES order: remainingStock, id, sold,
    // totalStock, stockOut. Any change must follow the constructor, not the list.
    return InventoryInfo11(remainingStock
						 ,id
						 ,sold
						 ,totalStock
						 ,stockOut)}

  override fun u(
    writer: J4.g_2,
    customScalarAdapters: F4.j_2,
    value: InventoryInfo11,
  ) {
    writer.p0("id")
    F4.c_2.a.u(writer, customScalarAdapters, value.id)
    writer.p0("remainingStock")
    // writes the value, then the name of the next field
    BuilderHelpers.writeIntAdapter(value.remainingStock, F4.c_2.b, writer, customScalarAdapters, "sold")

    // The "sold" key was written by the call above.
    BuilderHelpers.writeIntAdapter(value.sold, F4.c_2.b, writer, customScalarAdapters, "stockOut")

    BuilderHelpers.writeBooleanAdapter(value.stockOut, F4.c_2.e, writer, customScalarAdapters, "totalStock")

    // The "totalStock" key comes from the writeBooleanAdapter call above.
    F4.c_2.b.u(writer, customScalarAdapters, value.totalStock)
  }
}
