package app.graphql.adapter

import app.graphql.api.Adapters
import app.graphql.api.CustomScalarAdapters
import app.graphql.api.JsonReader
import app.graphql.api.JsonWriter
import app.graphql.api.ResponseAdapter
import app.order3.InventoryInfo9
import app.ui5.throwMissingField

/**
 * Stock counters for one item. Every field is required, so a partial object fails instead of
 * defaulting counts to zero.
 */
public object StockInfoAdapter4 : ResponseAdapter<InventoryInfo9> {

  /**
   * Indices 0..4 match the branches in read; inserting a name here shifts every later branch.
   */
  public val RESPONSE_NAMES: List<String> = listOf("id", "remainingStock", "sold", "stockOut",
      "totalStock")

  public override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      InventoryInfo9 {
    var id: String? = null
    var remainingStock: Int? = null
    var sold: Int? = null
    var stockOut: Boolean? = null
    var totalStock: Int? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = Adapters.StringAdapter.read(reader, customScalarAdapters)
        1 -> remainingStock = Adapters.IntAdapter.read(reader, customScalarAdapters)
        2 -> sold = Adapters.IntAdapter.read(reader, customScalarAdapters)
        3 -> stockOut = Adapters.BooleanAdapter.read(reader, customScalarAdapters)
        4 -> totalStock = Adapters.IntAdapter.read(reader, customScalarAdapters)
        else -> break
      }
    }
    if (id == null) {
      throwMissingField(reader, "id")
    }

    if (remainingStock == null) {
      throwMissingField(reader, "remainingStock")
    }

    if (sold == null) {
      throwMissingField(reader, "sold")
    }

    // stockOut is read as its own flag and is not derived from remainingStock, so remainingStock 0
    // with stockOut false passes through unchanged.
    if (stockOut == null) {
      throwMissingField(reader, "stockOut")
    }

    if (totalStock == null) {
      throwMissingField(reader, "totalStock")
    }

    return InventoryInfo9(
      id = id,
      remainingStock = remainingStock,
      sold = sold,
      stockOut = stockOut,
      totalStock = totalStock
    )
  }

  /**
   * Fields go out in RESPONSE_NAMES order; the caller owns the surrounding object.
   */
  public override fun write(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: InventoryInfo9
  ) {
    writer.name("id")
    Adapters.StringAdapter.write(writer, customScalarAdapters, value.id)

    writer.name("remainingStock")
    Adapters.IntAdapter.write(writer, customScalarAdapters, value.remainingStock)

    writer.name("sold")
    Adapters.IntAdapter.write(writer, customScalarAdapters, value.sold)

    writer.name("stockOut")
    Adapters.BooleanAdapter.write(writer, customScalarAdapters, value.stockOut)

    writer.name("totalStock")
    Adapters.IntAdapter.write(writer, customScalarAdapters, value.totalStock)
  }
}
