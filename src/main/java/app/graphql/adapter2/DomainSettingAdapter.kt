/*
 * Maps a DomainLoginMethod to a two-field JSON object body with a required domain string and a
 * required enabled flag, without writing or consuming the object's braces itself. fromJson reads
 * the keys in any order, and toJson writes domain before enabled.
 */
package app.graphql.adapter2

import app.model4.DomainLoginMethod
import app.ui5.ListUtils
import app.ui5.throwMissingField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.StringAdapter

object DomainSettingAdapter : Adapter<DomainLoginMethod> {
  val fieldNames: List<String> = ListUtils.listOf("domain", "enabled")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      DomainLoginMethod { 
    var domain: String? = null
    // Kept as a nullable Boolean so that an explicit false in the input stays distinct from a
    // missing key, and only the missing key is sent to throwMissingField.
    var enabled: Boolean? = null
    while(true) {
      when(reader.selectName(fieldNames)) {
        0 -> domain = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> enabled = BooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return DomainLoginMethod(
      domain = domain ?: throwMissingField(reader, "domain"),
      enabled = enabled ?: throwMissingField(reader, "enabled")
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: DomainLoginMethod,
  ) { 
    writer.name("domain")
    StringAdapter.toJson(writer, customScalarAdapters, value.domain)
    writer.name("enabled")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.enabled)
  }
}
