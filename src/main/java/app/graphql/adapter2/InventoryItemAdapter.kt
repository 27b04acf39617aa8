package app.graphql.adapter2

import app.model4.PickupOrder
import app.model4.Position
import app.model4.Storage
import app.model4.StorageUnitList

object InventoryItemAdapter : F4.a_2<StorageUnitList> {
  val RESPONSE_NAMES: List<String> = listOf(
    "id",
    "nameList",
    "position",
    "productList",
    "storage"
  )

  override fun G(reader: J4.f_2, customScalarAdapters: F4.j_2):
      StorageUnitList {
    var id: String? = null
    // position and storage have no required check below and may stay null; id, nameList and
    // productList are checked after the loop.
    var nameList: List<String>? = null
    var position: Position? = null
    var productList: List<PickupOrder>? = null
    var storage: Storage? = null
    while (true) {
      when (reader.j0(RESPONSE_NAMES)) {
        0 -> id = F4.c_2.a.G(reader, customScalarAdapters)
        1 -> {
          val adapter = F4.c_2.a
          // Elements are read until hasNext() is false; an empty list gives an empty ArrayList,
          // not null, so the nameList check passes.
          reader.o()
          val items = ArrayList<String>()
          while (reader.hasNext()) {
            items.add(adapter.G(reader, customScalarAdapters))
          }
          reader.n()
          nameList = items
        }
        // The same wrapper is used on the write side, so changing one side requires changing the
        // other.
        2 -> position = F4.c_2.a(F4.c_2.b(DimensionsAdapter))
            .G(reader, customScalarAdapters)
        3 -> {
          // The element adapter is built once and reused for every product.
          val adapter = F4.c_2.b(PickupOrderAdapter)
          reader.o()
          val items = ArrayList<PickupOrder>()
          while (reader.hasNext()) {
            items.add(adapter.G(reader, customScalarAdapters))
          }
          reader.n()
          productList = items
        }
        4 -> storage = F4.c_2.a(F4.c_2.b(DeviceInfoAdapter))
            .G(reader, customScalarAdapters)
        else -> break
      }
    }
    if (id == null) {
      app.ui5.P4_2.b(reader, "id")
    }
    if (nameList == null) {
      app.ui5.P4_2.b(reader, "nameList")
    }
    if (productList == null) {
      app.ui5.P4_2.b(reader, "productList")
    }
    return StorageUnitList(
      id = id,
      nameList = nameList,
      position = position,
      productList = productList,
      storage = storage
    )
  }

  override fun u(
    writer: J4.g_2,
    customScalarAdapters: F4.j_2,
    `value`: StorageUnitList,
  ) {
    writer.p0("id")
    F4.c_2.a.u(writer, customScalarAdapters, value.id)
    writer.p0("nameList")
    val nameAdapter = F4.c_2.a
    writer.o()
    // Writes elements in list order; an empty list writes nothing between o() and n().
    for (item in value.nameList) {
      nameAdapter.u(writer, customScalarAdapters, item)
    }
    writer.n()
    writer.p0("position")
    F4.c_2.a(F4.c_2.b(DimensionsAdapter)).u(writer,
        customScalarAdapters, value.position)
    writer.p0("productList")
    val productAdapter = F4.c_2.b(PickupOrderAdapter)
    writer.o()
    for (item in value.productList) {
      productAdapter.u(writer, customScalarAdapters, item)
    }
    writer.n()
    writer.p0("storage")
    F4.c_2.a(F4.c_2.b(DeviceInfoAdapter)).u(writer,
        customScalarAdapters, value.storage)
  }
}
