/*
 * Converts a product between GraphQL JSON and Product6 for Apollo. fromJson reads the nine fields
 * of an object the caller has already opened, in any order, and requires all of them except images
 * and properties. toJson writes every field back in FIELD_NAMES order. Each nested field uses one
 * obj()-wrapped adapter on both sides, so a change on one side must be made on the other too.
 */
package app.graphql.adapter

import app.order3.DishProperties2
import app.order3.GroupSet
import app.order3.ImageCollection2
import app.order3.InventoryInfo7
import app.order3.LimitStrategy7
import app.order3.MeasureInfo3
import app.order3.Product6
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import app.ui5.throwMissingField

public object ItemAdapter3 : Adapter<Product6> {
  /**
   * Each local stays null until its name is seen. When a name occurs twice, the last value wins.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Product6 {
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
      // Example: a field named measureInfo sits at position 6 in FIELD_NAMES, so selectName
      // returns 6 and UnitInfoAdapter reads it. A result with no branch, including the end of the
      // object, goes to else and stops the loop.
      when (reader.selectName(FIELD_NAMES)) {
        0 -> description = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> groups = CombinationGroupsAdapter.obj().fromJson(reader, customScalarAdapters)
        2 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        // nullable() lets images be JSON null. Together with properties at branch 8, it is one of
        // the two fields not checked below.
        3 -> images = CdnImageSetAdapter4.obj().nullable().fromJson(reader, customScalarAdapters)
        4 -> inventoryInfo = StockAdapter2.obj().fromJson(reader, customScalarAdapters)
        5 -> limitStrategy = RangeInputAdapter.obj().fromJson(reader, customScalarAdapters)
        6 -> measureInfo = UnitInfoAdapter.obj().fromJson(reader, customScalarAdapters)
        7 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
        8 -> properties = DishInfoAdapter2.obj().nullable().fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }

    // The order of the checks decides which absent field is reported first: with name and id both
    // missing, id comes first.
    if (description == null) throwMissingField(reader, "description")
    if (groups == null) throwMissingField(reader, "groups")
    if (id == null) throwMissingField(reader, "id")
    if (inventoryInfo == null) throwMissingField(reader, "inventoryInfo")
    if (limitStrategy == null) throwMissingField(reader, "limitStrategy")
    if (measureInfo == null) throwMissingField(reader, "measureInfo")
    if (name == null) throwMissingField(reader, "name")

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

  /**
   * Writes pairs into an object that the caller opens and closes. A null images or properties
   * comes out as JSON null through nullable().
   */
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Product6,
  ) {
    writer.name("description")
    StringAdapter.toJson(writer, customScalarAdapters, value.description)

    writer.name("groups")
    CombinationGroupsAdapter.obj().toJson(writer, customScalarAdapters, value.groups)

    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)

    writer.name("images")
    CdnImageSetAdapter4.obj().nullable().toJson(writer, customScalarAdapters, value.images)

    writer.name("inventoryInfo")
    StockAdapter2.obj().toJson(writer, customScalarAdapters, value.inventoryInfo)

    writer.name("limitStrategy")
    RangeInputAdapter.obj().toJson(writer, customScalarAdapters, value.limitStrategy)

    writer.name("measureInfo")
    UnitInfoAdapter.obj().toJson(writer, customScalarAdapters, value.measureInfo)

    writer.name("name")
    StringAdapter.toJson(writer, customScalarAdapters, value.name)

    writer.name("properties")
    DishInfoAdapter2.obj().nullable().toJson(writer, customScalarAdapters, value.properties)
  }

  /**
   * The order must match the numbered branches in fromJson: "description" is 0 and "properties" is 8.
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
