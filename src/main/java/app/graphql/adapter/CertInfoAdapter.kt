/*
 * Converts a device certificate record to DeviceOAIDCertV1 and back. The record holds PEM text, a
 * creation time and a version, and all three fields are required.
 */
package app.graphql.adapter

import app.order3.DeviceOAIDCertV1
import app.ui5.throwMissingField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object CertInfoAdapter : Adapter<DeviceOAIDCertV1> {
  private val RESPONSE_KEYS = listOf("certPEM", "createTime", "version")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeviceOAIDCertV1 {
    var certPEM: String? = null
    var createTime: String? = null
    var version: String? = null

    while (true) {
      when (reader.selectName(RESPONSE_KEYS)) {
        0 -> certPEM = StringAdapter.fromJson(reader, customScalarAdapters)
        // createTime is read straight from the reader instead of through StringAdapter, and
        // customScalarAdapters is not consulted. A JSON null here fails at the !! before the
        // missing-field check.
        1 -> createTime = reader.nextString()!!
        2 -> version = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Any field whose key never appeared stays null and is reported by name to throwMissingField.
    if (certPEM == null) {
      throwMissingField(reader, "certPEM")
    }
    if (createTime == null) {
      throwMissingField(reader, "createTime")
    }
    if (version == null) {
      throwMissingField(reader, "version")
    }
    return DeviceOAIDCertV1(
      certPEM = certPEM,
      createTime = createTime,
      version = version,
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeviceOAIDCertV1) {
    writer.name("certPEM")
    StringAdapter.toJson(writer, customScalarAdapters, value.certPEM)
    writer.name("createTime")
    // Mirrors the read path: the raw string is written with writer.value rather than through an
    // adapter.
    writer.value(value.createTime)
    writer.name("version")
    StringAdapter.toJson(writer, customScalarAdapters, value.version)
  }
}
