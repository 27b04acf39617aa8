package app.graphql.adapter

import app.graphql.json.JsonReader
import app.graphql.json.JsonWriter
import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters
import app.graphql.runtime.ResponseAdapter
import app.order3.OnlineInfo
import app.ui5.throwMissingField

object AreaLinkAdapter : ResponseAdapter<OnlineInfo> {
  /**
   * Both fields are Strings read through the same adapter. Index 0 is area and index 1 is link.
   */
  val RESPONSE_KEYS: List<String> = listOf("area", "link")
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnlineInfo {
    var area: String? = null
    var link: String? = null
    while (true) {
      val index = reader.j0(RESPONSE_KEYS)
      when (index) {
        0 -> area = Adapters.a.fromJson(reader, customScalarAdapters)
        1 -> link = Adapters.a.fromJson(reader, customScalarAdapters)
        else -> break
      }

    }
    if (area == null) reader.throwMissingField("area")
    if (link == null) reader.throwMissingField("link")
    // This call is positional, so swapping OnlineInfo's two String parameters would compile and
    // exchange area and link.
    return OnlineInfo(area, link)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnlineInfo) {
    writer.p0("area")
    Adapters.a.toJson(writer, customScalarAdapters, value.area)
    writer.p0("link")
    Adapters.a.toJson(writer, customScalarAdapters, value.link)
  }
}
