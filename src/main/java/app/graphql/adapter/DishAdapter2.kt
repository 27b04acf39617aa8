/*
 * Converts a product between GraphQL JSON and OriginalProduct for Apollo. fromJson collects the
 * nine fields of an already-open object in any order, then requires seven of them; images and
 * properties go through nullable() and may stay null. toJson writes the fields back in FIELD_NAMES
 * order and hands nested objects to adapters wrapped with obj(), so reading and writing use the
 * same adapter for each field.
 */
package app.graphql.adapter

import app.order3.DishProperties3
import app.order3.Groups3
import app.order3.Images2
import app.order3.InventoryInfo10
import app.order3.LimitStrategy9
import app.order3.MeasureInfo5
import app.order3.OriginalProduct
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import app.ui5.throwMissingField

public object DishAdapter2 : Adapter<OriginalProduct> {
  /**
   * Locals begin null and are set only by their own branch. A repeated name overwrites the earlier
   * value.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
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
      // The number from selectName is the name's position in FIELD_NAMES, for example 3 for
      // images. Every other result goes to else and ends the loop, so adding a field needs both a
      // new name and a new branch with the matching number.
      when (reader.selectName(FIELD_NAMES)) {
        0 -> description = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> groups = CrossGroupGroupsAdapter.obj().fromJson(reader, customScalarAdapters)
        2 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        // images and properties (branch 8) accept JSON null through nullable() and are not in the
        // checks below.
        3 -> images = ImageSetAdapter5.obj().nullable().fromJson(reader, customScalarAdapters)
        4 -> inventoryInfo = StockInfoAdapter5.obj().fromJson(reader, customScalarAdapters)
        5 -> limitStrategy = RangeResultAdapter.obj().fromJson(reader, customScalarAdapters)
        6 -> measureInfo = KindNameUnitAdapter.obj().fromJson(reader, customScalarAdapters)
        7 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
        8 -> properties = DishDetailAdapter.obj().nullable().fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }

    // These checks skip images and properties. A missing description is reported before any other
    // field because it is checked first.
    if (description == null) throwMissingField(reader, "description")
    if (groups == null) throwMissingField(reader, "groups")
    if (id == null) throwMissingField(reader, "id")
    if (inventoryInfo == null) throwMissingField(reader, "inventoryInfo")
    if (limitStrategy == null) throwMissingField(reader, "limitStrategy")
    if (measureInfo == null) throwMissingField(reader, "measureInfo")
    if (name == null) throwMissingField(reader, "name")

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

  /**
   * Only name/value pairs are written, and the enclosing braces are left to the caller, since
   * fromJson never opens the object itself. A null images or properties is written as JSON null.
   */
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: OriginalProduct,
  ) {
    writer.name("description")
    StringAdapter.toJson(writer, customScalarAdapters, value.description)

    writer.name("groups")
    CrossGroupGroupsAdapter.obj().toJson(writer, customScalarAdapters, value.groups)

    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)

    writer.name("images")
    ImageSetAdapter5.obj().nullable().toJson(writer, customScalarAdapters, value.images)

    writer.name("inventoryInfo")
    StockInfoAdapter5.obj().toJson(writer, customScalarAdapters, value.inventoryInfo)

    writer.name("limitStrategy")
    RangeResultAdapter.obj().toJson(writer, customScalarAdapters, value.limitStrategy)

    writer.name("measureInfo")
    KindNameUnitAdapter.obj().toJson(writer, customScalarAdapters, value.measureInfo)

    writer.name("name")
    StringAdapter.toJson(writer, customScalarAdapters, value.name)

    writer.name("properties")
    DishDetailAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.properties)
  }

  /**
   * The order must match the numbered branches in fromJson.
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
