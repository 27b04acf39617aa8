/*
 * Reads and writes LocalizedName2 as a flat JSON object of two required strings, "content" and
 * "language", and writes content first.
 */
package app.graphql.adapter2

import app.model4.LocalizedName2
import app.ui5.throwMissingField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object LocalizedTextAdapter2 : Adapter<LocalizedName2> {
  private val RESPONSE_NAMES: List<String> = listOf("content", "language")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LocalizedName2 {
    var _content: String? = null
    var _language: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // Keys may arrive in either order because each branch just stores its string; a key seen
        // twice keeps the later value.
        0 -> _content = StringAdapter.fromJson(reader, customScalarAdapters)

        1 -> _language = StringAdapter.fromJson(reader, customScalarAdapters)

        else -> break
      }
    }
    // Neither string is optional. A missing key leaves its variable null and passes its name to
    // throwMissingField, and this happens after the loop and before the LocalizedName2 constructor
    // runs.
    val content = _content ?: throwMissingField(reader, "content")
    val language = _language ?: throwMissingField(reader, "language")
    return LocalizedName2(
      content = content,
      language = language
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LocalizedName2) {
    writer.name("content")
    StringAdapter.toJson(writer, customScalarAdapters, value.content)
    writer.name("language")
    StringAdapter.toJson(writer, customScalarAdapters, value.language)
  }
}
