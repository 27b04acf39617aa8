/*
 * Converts a product JSON object into ProductDetail and back. Scalars use the library String
 * adapter, and each nested object goes to its own adapter wrapped by obj(): groups, images,
 * inventoryInfo, limitStrategy, measureInfo and properties. images and properties pass through
 * nullable() and are not checked, so they may be absent or null. The other seven members are
 * required. fromJson and toJson handle members in the same order as FIELD_NAMES.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter
import app.order3.Groups
import app.order3.ImageCollection
import app.order3.InventoryInfo3
import app.order3.LimitStrategy4
import app.order3.MeasureInfo
import app.order3.ProductDetail
import app.order3.Properties2
import app.ui5.throwMissingField
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

public object ProductAdapter2 : Adapter<ProductDetail> {
  /**
   * Positions in this list are the indices matched in fromJson; for example, "inventoryInfo" is 4
   * and "properties" is 8.
   */
  public val FIELD_NAMES: List<String> = listOf("description", "groups", "id", "images", "inventoryInfo",
      "limitStrategy", "measureInfo", "name", "properties")

  @Suppress("NAME_SHADOWING")
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): app.order3.ProductDetail {
    var description: String? = null
    var groups: Groups? = null
    var id: String? = null
    var images: ImageCollection? = null
    var inventoryInfo: InventoryInfo3? = null
    var limitStrategy: LimitStrategy4? = null
    var measureInfo: MeasureInfo? = null
    var name: String? = null
    var properties: Properties2? = null
    // Each branch hands the reader to the adapter for that member, which consumes the whole value,
    // nested object included, before the next name is selected.
    loop@while (true) {
    when (reader.selectName(FIELD_NAMES)) {
      0 -> description = StringAdapter.fromJson(reader, customScalarAdapters)
      1 -> groups = GroupCombinationsAdapter.obj().fromJson(reader, customScalarAdapters)
      2 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
      // nullable() lets a JSON null here yield a null images property instead of reaching
      // CdnImageSetAdapter.
      3 -> images = CdnImageSetAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
      4 -> inventoryInfo = ProductStockV2Adapter.obj().fromJson(reader, customScalarAdapters)
      5 -> limitStrategy = CountRangeAdapter.obj().fromJson(reader, customScalarAdapters)
      6 -> measureInfo = UnitKindAdapter.obj().fromJson(reader, customScalarAdapters)
      7 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
      // properties follows the same nullable pattern as images.
      8 -> properties = DishInfoAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
      else -> break@loop
      }
    }
    // The seven required members are checked in list order. images and properties are skipped, so
    // their absence yields null. An object without both id and name is reported as missing id.
    if (description == null) {
      throwMissingField(reader, "description")
    }
    if (groups == null) {
      throwMissingField(reader, "groups")
    }
    if (id == null) {
      throwMissingField(reader, "id")
    }
    if (inventoryInfo == null) {
      throwMissingField(reader, "inventoryInfo")
    }
    if (limitStrategy == null) {
      throwMissingField(reader, "limitStrategy")
    }
    if (measureInfo == null) {
      throwMissingField(reader, "measureInfo")
    }
    if (name == null) {
      throwMissingField(reader, "name")
    }
    return ProductDetail(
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

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: app.order3.ProductDetail,
  ) {
    // Only name/value pairs are written here; this method makes no beginObject or endObject call.
    writer.name("description")
    StringAdapter.toJson(writer, customScalarAdapters, value.description)
    writer.name("groups")
    GroupCombinationsAdapter.obj().toJson(writer, customScalarAdapters, value.groups)
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    // Optional members are still written by name, with JSON null when the property is null.
    writer.name("images")
    CdnImageSetAdapter.obj().nullable().toJson(writer, customScalarAdapters,
        value.images)
    writer.name("inventoryInfo")
    ProductStockV2Adapter.obj().toJson(writer, customScalarAdapters,
        value.inventoryInfo)
    writer.name("limitStrategy")
    CountRangeAdapter.obj().toJson(writer, customScalarAdapters,
        value.limitStrategy)
    writer.name("measureInfo")
    UnitKindAdapter.obj().toJson(writer, customScalarAdapters, value.measureInfo)
    writer.name("name")
    StringAdapter.toJson(writer, customScalarAdapters, value.name)
    writer.name("properties")
    DishInfoAdapter.obj().nullable().toJson(writer, customScalarAdapters,
        value.properties)
  }
}
