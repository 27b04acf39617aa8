package app.graphql.adapter

import F4.Adapter
import F4.Adapters
import F4.CustomScalarAdapters
import J4.JsonReader
import J4.JsonWriter
import api.input.SectionKind
import app.order3.InventoryInfo
import app.order3.LimitStrategy2
import app.order3.Section
import app.ui5.missingField

/**
 * Maps a Section to and from its JSON fields. All six fields are required, and none of them may be
 * null.
 */
public object CartPackageAdapter : Adapter<Section> {
  private val RESPONSE_NAMES: List<String> = listOf("id", "inventoryInfo", "kind",
      "limitStrategy", "name", "products")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Section {
    var id: String? = null
    var inventoryInfo: InventoryInfo? = null
    var kind: SectionKind? = null
    var limitStrategy: LimitStrategy2? = null
    var name: String? = null
    var products: List<Any>? = null
    while (true) {
        // Each branch number is the key's position in RESPONSE_NAMES. Reordering that list without
        // renumbering here would put values in the wrong fields. Any other result ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
            0 -> id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
            1 -> inventoryInfo = Adapters.obj(ProductStockAdapter2).fromJson(reader,
                customScalarAdapters)
            2 -> {
                // A JSON null fails on the !! before missingField is reached. A string that
                // matches no known entry becomes UNKNOWN__ instead of failing the parse.
                val rawValue = reader.nextString()!!
                kind = SectionKind.entries.firstOrNull { it.rawValue == rawValue } ?: SectionKind.UNKNOWN__
            }
            3 -> limitStrategy = Adapters.obj(IdRangeAdapter3).fromJson(reader,
                customScalarAdapters)
            4 -> name = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
            5 -> products = Adapters.obj(ItemAdapter3).list().fromJson(reader, customScalarAdapters)
            else -> break
        }
    }
    // A key that never appeared leaves its variable null, and missingField reports it by name.
    return Section(
      id = id ?: missingField(reader, "id"),
      inventoryInfo = inventoryInfo ?: missingField(reader, "inventoryInfo"),
      kind = kind ?: missingField(reader, "kind"),
      limitStrategy = limitStrategy ?: missingField(reader, "limitStrategy"),
      name = name ?: missingField(reader, "name"),
      products = products ?: missingField(reader, "products")
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Section,
  ) {
    // Only the name/value pairs are written here. The enclosing object is opened and closed by the
    // caller.
    writer.name("id")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("inventoryInfo")
    Adapters.obj(ProductStockAdapter2).toJson(writer, customScalarAdapters,
        value.inventoryInfo)
    writer.name("kind")
    // Written as rawValue, the same string that fromJson matches against.
    writer.value(value.kind.rawValue)
    writer.name("limitStrategy")
    Adapters.obj(IdRangeAdapter3).toJson(writer, customScalarAdapters,
        value.limitStrategy)
    writer.name("name")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.name)
    writer.name("products")
    Adapters.obj(ItemAdapter3).list().toJson(writer, customScalarAdapters,
        value.products)
  }
}
