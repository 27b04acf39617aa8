/*
 * Reads and writes UrlInfo4, in which displayUrl is a required string and downloadUrl an optional
 * one.
 */
package app.graphql.adapter

import app.order3.UrlInfo4
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

internal object UrlPairAdapter : Adapter<UrlInfo4> {
  val fieldNames = listOf("displayUrl", "downloadUrl")
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UrlInfo4 {
    var displayUrl: String? = null
    var downloadUrl: String? = null
    while (true) {
      when (reader.selectName(fieldNames)) {
        0 -> displayUrl = StringAdapter.fromJson(reader, customScalarAdapters)
        // NullableStringAdapter accepts JSON null, so downloadUrl stays null whether the field is
        // null or absent.
        1 -> downloadUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Only displayUrl is checked. {"downloadUrl":null} throws via missingField, while
    // {"displayUrl":"a"} yields displayUrl "a" and downloadUrl null.
    return UrlInfo4(
      displayUrl = displayUrl ?: missingField(reader, "displayUrl"),
      downloadUrl = downloadUrl
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UrlInfo4) {
    writer.name("displayUrl")
    StringAdapter.toJson(writer, customScalarAdapters, value.displayUrl)
    writer.name("downloadUrl")
    // A null downloadUrl is written as JSON null rather than omitted, because its name is always
    // written first.
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.downloadUrl)
  }
}
