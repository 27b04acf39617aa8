package app.graphql.adapter2

import app.graphql.api.Adapters
import app.graphql.api.CustomScalarAdapters
import app.graphql.api.ResponseAdapter
import app.graphql.json.JsonReader
import app.graphql.json.JsonWriter
import app.model4.VerifyDomain
import app.ui5.throwMissingField

object DomainNameAdapter : ResponseAdapter<VerifyDomain> {
  val RESPONSE_NAMES: List<String> = listOf("domain", "name")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VerifyDomain {
    var domain: String? = null
    var name: String? = null
    // Index 0 is "domain" and 1 is "name", matching RESPONSE_NAMES. A repeated key keeps the last
    // value.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> domain = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> name = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Both fields are required, and a missing one is reported by its JSON name.
    if (domain == null) throwMissingField(reader = reader, fieldName = "domain")
    if (name == null) throwMissingField(reader = reader, fieldName = "name")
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
    // Writes both fields into an object the caller has already opened.
    writer.name("domain")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.domain)
    writer.name("name")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.name)
  }
}
