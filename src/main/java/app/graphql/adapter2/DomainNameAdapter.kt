/*
 * Converts the VerifyDomain pair of domain and name strings to and from JSON. Both fields are
 * required, can be read in any order and are written domain first.
 */
package app.graphql.adapter2

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.model4.VerifyDomain
import app.ui5.throwMissingField
import com.apollographql.apollo.api.StringAdapter

object DomainNameAdapter : Adapter<VerifyDomain> {
  val RESPONSE_NAMES: List<String> = listOf("domain", "name")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VerifyDomain {
    var domain: String? = null
    var name: String? = null
    while (true) {
      // 0 selects domain and 1 selects name, matching their positions in RESPONSE_NAMES. Any other
      // result stops reading.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> domain = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Both checks run after the loop, so a repeated key simply overwrites the earlier value before
    // validation.
    if (domain == null) throwMissingField(reader, "domain")
    if (name == null) throwMissingField(reader, "name")
    return VerifyDomain(
      domain = domain,
      name = name,
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: VerifyDomain,
  ) {
    writer.name("domain")
    StringAdapter.toJson(writer, customScalarAdapters, value.domain)
    writer.name("name")
    StringAdapter.toJson(writer, customScalarAdapters, value.name)
  }
}
