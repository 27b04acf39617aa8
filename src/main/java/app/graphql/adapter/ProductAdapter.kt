/*
 * Deserializes and serializes ProductDetail2, a product record whose nine fields are mostly nested
 * objects, each handed to its own adapter through obj(). images and properties are wrapped in
 * nullable() and are the only fields left unchecked after reading, so they may be null in the
 * result while the other seven must be present. toJson mirrors fromJson key for key, using the
 * same adapter and wrapper for each field so every field is written in the shape it is read.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.order3.DishProperties
import app.order3.Groups2
import app.order3.Images
import app.order3.InventoryInfo6
import app.order3.LimitStrategy6
import app.order3.MeasureInfo2
import app.order3.ProductDetail2
import app.ui5.throwMissingField
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object ProductAdapter : Adapter<ProductDetail2> {
  private val RESPONSE_NAMES = listOf("description", "groups", "id", "images", "inventoryInfo", "limitStrategy", "measureInfo", "name", "properties")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProductDetail2 {
    var description: String? = null
    var groups: Groups2? = null
    var id: String? = null
    var images: Images? = null
    var inventoryInfo: InventoryInfo6? = null
    var limitStrategy: LimitStrategy6? = null
    var measureInfo: MeasureInfo2? = null
    var name: String? = null
    var properties: DishProperties? = null

    // Each branch consumes exactly one value, and a key seen twice keeps its last value. For
    // {"id":"7","name":"Tea"} alone, the loop sets id and name, and the description check below
    // throws.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> description = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> groups = GroupCombinationAdapter.obj().fromJson(reader, customScalarAdapters)
        2 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        // nullable() lets a JSON null here produce null instead of invoking
        // DefaultImageSetAdapter; properties on its line below works the same way.
        3 -> images = DefaultImageSetAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        4 -> inventoryInfo = ProductStockAdapter.obj().fromJson(reader, customScalarAdapters)
        5 -> limitStrategy = IdRangeAdapter2.obj().fromJson(reader, customScalarAdapters)
        6 -> measureInfo = MeasureAdapter.obj().fromJson(reader, customScalarAdapters)
        7 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
        8 -> properties = DishAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Seven checks mirror the non-nullable adapters above, while images and properties have no
    // check, so a missing key leaves them null.
    if (description == null) throwMissingField(reader, "description")
    if (groups == null) throwMissingField(reader, "groups")
    if (id == null) throwMissingField(reader, "id")
    if (inventoryInfo == null) throwMissingField(reader, "inventoryInfo")
    if (limitStrategy == null) throwMissingField(reader, "limitStrategy")
    if (measureInfo == null) throwMissingField(reader, "measureInfo")
    if (name == null) throwMissingField(reader, "name")

    return ProductDetail2(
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

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProductDetail2) {
    writer.name("description")
    StringAdapter.toJson(writer, customScalarAdapters, value.description)

    writer.name("groups")
    GroupCombinationAdapter.obj().toJson(writer, customScalarAdapters, value.groups)

    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)

    writer.name("images")
    // The nullable() wrapper writes a JSON null when images is null rather than passing null to
    // the inner adapter.
    DefaultImageSetAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.images)

    writer.name("inventoryInfo")
    ProductStockAdapter.obj().toJson(writer, customScalarAdapters, value.inventoryInfo)

    writer.name("limitStrategy")
    IdRangeAdapter2.obj().toJson(writer, customScalarAdapters, value.limitStrategy)

    writer.name("measureInfo")
    MeasureAdapter.obj().toJson(writer, customScalarAdapters, value.measureInfo)

    writer.name("name")
    StringAdapter.toJson(writer, customScalarAdapters, value.name)

    writer.name("properties")
    // As with images, a null properties value is written as JSON null.
    DishAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.properties)
  }
}
