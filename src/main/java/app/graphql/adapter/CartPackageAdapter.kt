/*
 * Converts a cart section between GraphQL response JSON and Section, including an enum field for
 * the section kind. fromJson gathers six fields in any order, maps the kind string onto
 * SectionKind, and requires every field before building the result. toJson writes the same six
 * keys back in a fixed order, with the kind written as its raw string. Nested objects and the
 * product list are handled by other adapters.
 */
package app.graphql.adapter

import api.input.SectionKind
import app.order3.Product6
import app.order3.InventoryInfo
import app.order3.LimitStrategy2
import app.order3.Section
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.list

public object CartPackageAdapter : Adapter<Section> {
  /**
   * Index positions match the `when` branches in fromJson, for example "limitStrategy" is 3 and
   * "products" is 5.
   */
  private val RESPONSE_NAMES: List<String> = listOf("id", "inventoryInfo", "kind",
      "limitStrategy", "name", "products")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Section {
    var id: String? = null
    var inventoryInfo: InventoryInfo? = null
    var kind: SectionKind? = null
    var limitStrategy: LimitStrategy2? = null
    var name: String? = null
    var products: List<Product6>? = null
    while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
            0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
            1 -> inventoryInfo = ProductStockAdapter2.obj().fromJson(reader,
                customScalarAdapters)
            2 -> {
                // `!!` throws if the kind value is null, so a null kind fails here instead of
                // becoming UNKNOWN__.
                val rawValue = reader.nextString()!!
                // A string that matches no entry's rawValue, for example a kind added on the
                // server later, becomes UNKNOWN__ instead of failing.
                kind = SectionKind.entries.firstOrNull { it.rawValue == rawValue } ?: SectionKind.UNKNOWN__
            }
            3 -> limitStrategy = IdRangeAdapter3.obj().fromJson(reader,
                customScalarAdapters)
            4 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
            5 -> products = ItemAdapter3.obj().list().fromJson(reader, customScalarAdapters)
            else -> break
        }
    }
    // Arguments are passed by position, so their order must match Section's constructor
    // parameters. Any field that never appeared throws through missingField.
    return Section(
      id ?: missingField(reader, "id"),
      inventoryInfo ?: missingField(reader, "inventoryInfo"),
      kind ?: missingField(reader, "kind"),
      limitStrategy ?: missingField(reader, "limitStrategy"),
      name ?: missingField(reader, "name"),
      products ?: missingField(reader, "products")
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Section,
  ) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("inventoryInfo")
    ProductStockAdapter2.obj().toJson(writer, customScalarAdapters,
        value.inventoryInfo)
    writer.name("kind")
    // The enum is written as its rawValue string, the same form fromJson compares against.
    writer.value(value.kind.rawValue)
    writer.name("limitStrategy")
    IdRangeAdapter3.obj().toJson(writer, customScalarAdapters,
        value.limitStrategy)
    writer.name("name")
    StringAdapter.toJson(writer, customScalarAdapters, value.name)
    writer.name("products")
    ItemAdapter3.obj().list().toJson(writer, customScalarAdapters,
        value.products)
  }
}
