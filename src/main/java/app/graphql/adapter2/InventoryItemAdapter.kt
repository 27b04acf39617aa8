/*
 * Reads and writes a storage unit entry as StorageUnitList, combining plain strings with nested
 * objects handled by DimensionsAdapter, PickupOrderAdapter and DeviceInfoAdapter. fromJson
 * requires id, nameList and productList but lets position and storage be absent or null, and it
 * reads the two arrays element by element into ArrayLists. toJson writes all five fields in list
 * order, including nulls for the optional ones, and emits only name/value pairs, leaving the
 * enclosing object to the caller.
 */
package app.graphql.adapter2

import app.ui5.throwMissingField
import app.model4.ProductList2
import app.model4.Position
import app.model4.Storage
import app.model4.StorageUnitList
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object InventoryItemAdapter : Adapter<StorageUnitList> {
  val RESPONSE_NAMES: List<String> = listOf(
    "id",
    "nameList",
    "position",
    "productList",
    "storage"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      StorageUnitList {
    var id: String? = null
    var nameList: List<String>? = null
    var position: Position? = null
    var productList: List<ProductList2>? = null
    var storage: Storage? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> {
          val adapter = StringAdapter
          // nameList must be a JSON array of strings. An empty array gives an empty list, which
          // counts as present and passes the later check.
          reader.beginArray()
          val items = ArrayList<String>()
          while (reader.hasNext()) {
            items.add(adapter.fromJson(reader, customScalarAdapters))
          }
          reader.endArray()
          nameList = items
        }
        2 -> position = DimensionsAdapter.obj().nullable()
            .fromJson(reader, customScalarAdapters)
        3 -> {
          // Each productList element is an object, so the obj() wrapper opens and closes it around
          // PickupOrderAdapter's field handling.
          val adapter = PickupOrderAdapter.obj()
          reader.beginArray()
          val items = ArrayList<ProductList2>()
          while (reader.hasNext()) {
            items.add(adapter.fromJson(reader, customScalarAdapters))
          }
          reader.endArray()
          productList = items
        }
        4 -> storage = DeviceInfoAdapter.obj().nullable()
            .fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    if (id == null) {
      throwMissingField(reader, "id")
    }
    if (nameList == null) {
      throwMissingField(reader, "nameList")
    }
    // position and storage have no check here, so if either is absent it stays null instead of
    // failing.
    if (productList == null) {
      throwMissingField(reader, "productList")
    }
    // Both lists are copied into new ArrayLists for the result.
    return StorageUnitList(
      id = id,
      nameList = ArrayList(nameList),
      position = position,
      productList = ArrayList(productList),
      storage = storage
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: StorageUnitList,
  ) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("nameList")
    val nameAdapter = StringAdapter
    writer.beginArray()
    // Writes elements in list order; an empty list writes nothing between beginArray() and endArray().
    for (item in value.nameList) {
      nameAdapter.toJson(writer, customScalarAdapters, item)
    }
    writer.endArray()
    writer.name("position")
    DimensionsAdapter.obj().nullable().toJson(writer,
        customScalarAdapters, value.position)
    writer.name("productList")
    val productAdapter = PickupOrderAdapter.obj()
    // Same shape as nameList: one object per product in list order, and an empty list writes an
    // empty array.
    writer.beginArray()
    for (item in value.productList) {
      productAdapter.toJson(writer, customScalarAdapters, (item as ProductList2))
    }
    writer.endArray()
    writer.name("storage")
    DeviceInfoAdapter.obj().nullable().toJson(writer,
        customScalarAdapters, value.storage)
  }
}
