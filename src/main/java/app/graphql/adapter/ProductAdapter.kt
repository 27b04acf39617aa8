package app.graphql.adapter

import app.graphql.GraphqlApi.Adapters
import app.graphql.GraphqlApi.CustomScalarAdapters
import app.graphql.GraphqlApi.ResponseAdapter
import app.graphql.JsonIo.JsonReader
import app.graphql.JsonIo.JsonWriter
import app.order3.DishProperties
import app.order3.Groups2
import app.order3.Images
import app.order3.InventoryInfo6
import app.order3.LimitStrategy6
import app.order3.MeasureInfo2
import app.order3.ProductDetail2
import app.ui5.throwMissingField

/**
 * Maps ProductDetail2. images and properties are optional, and the other seven fields are
 * required.
 */
object ProductAdapter : ResponseAdapter<ProductDetail2> {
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

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> description = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> groups = Adapters.nonNull(GroupCombinationAdapter).fromJson(reader, customScalarAdapters)
        2 -> id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        // Wrapping nonNull in nullable lets the field be JSON null. When present, the object is
        // decoded by DefaultImageSetAdapter.
        3 -> images = Adapters.nullable(Adapters.nonNull(DefaultImageSetAdapter)).fromJson(reader, customScalarAdapters)
        4 -> inventoryInfo = Adapters.nonNull(ProductStockAdapter).fromJson(reader, customScalarAdapters)
        5 -> limitStrategy = Adapters.nonNull(IdRangeAdapter2).fromJson(reader, customScalarAdapters)
        6 -> measureInfo = Adapters.nonNull(MeasureAdapter).fromJson(reader, customScalarAdapters)
        7 -> name = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        // Same optional pattern as images. A null properties value stays null, and no check below
        // rejects it.
        8 -> properties = Adapters.nullable(Adapters.nonNull(DishAdapter)).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // images and properties are left out of these checks because their adapters allow null.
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
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.description)

    writer.name("groups")
    Adapters.nonNull(GroupCombinationAdapter).toJson(writer, customScalarAdapters, value.groups)

    writer.name("id")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id)

    // Written through the same nullable wrapper, so a null images value is emitted as JSON null
    // and the key is still written.
    writer.name("images")
    Adapters.nullable(Adapters.nonNull(DefaultImageSetAdapter)).toJson(writer, customScalarAdapters, value.images)

    writer.name("inventoryInfo")
    Adapters.nonNull(ProductStockAdapter).toJson(writer, customScalarAdapters, value.inventoryInfo)

    writer.name("limitStrategy")
    Adapters.nonNull(IdRangeAdapter2).toJson(writer, customScalarAdapters, value.limitStrategy)

    writer.name("measureInfo")
    Adapters.nonNull(MeasureAdapter).toJson(writer, customScalarAdapters, value.measureInfo)

    writer.name("name")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.name)

    writer.name("properties")
    Adapters.nullable(Adapters.nonNull(DishAdapter)).toJson(writer, customScalarAdapters, value.properties)
  }
}
