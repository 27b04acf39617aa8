/*
 * Converts an OnlineInfo to and from the JSON members "area" and "link", and reads and writes both
 * as plain strings with StringAdapter. Neither method opens or closes the object, so the caller
 * must already have the reader or writer positioned inside it.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import app.order3.OnlineInfo
import app.ui5.throwMissingField
import com.apollographql.apollo.api.StringAdapter

object AreaLinkAdapter : Adapter<OnlineInfo> {
  val RESPONSE_KEYS: List<String> = listOf("area", "link")
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnlineInfo {
    var area: String? = null
    var link: String? = null
    // Members may arrive in any order. A repeated key overwrites the earlier value, and the loop
    // ends once selectName yields no listed index.
    while (true) {
      val index = reader.selectName(RESPONSE_KEYS)
      when (index) {
        0 -> area = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> link = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }

    }
    if (area == null) throwMissingField(reader, "area")
    if (link == null) throwMissingField(reader, "link")
    return OnlineInfo(area, link)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnlineInfo) {
    writer.name("area")
    StringAdapter.toJson(writer, customScalarAdapters, value.area)
    writer.name("link")
    StringAdapter.toJson(writer, customScalarAdapters, value.link)
  }
}
