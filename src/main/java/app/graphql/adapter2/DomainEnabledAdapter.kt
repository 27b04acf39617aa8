/*
 * Converts a domain string and an enabled flag between JSON and DomainLoginMethod2, and both are
 * required. fromJson fills two nullable locals from an object the caller has already opened, and
 * passes either one that is still null to throwMissingField. toJson emits domain and then enabled
 * inside whatever object the caller has started.
 */
package app.graphql.adapter2

import app.model4.DomainLoginMethod2
import app.ui5.throwMissingField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object DomainEnabledAdapter : Adapter<DomainLoginMethod2> {
    private val RESPONSE_NAMES = listOf(
        "domain",
        "enabled",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DomainLoginMethod2 {
        var domain: String? = null
        var enabled: Boolean? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> domain = StringAdapter.fromJson(reader, customScalarAdapters)
                // enabled is read with the non-null BooleanAdapter, not the NullableBooleanAdapter
                // used for optional flags elsewhere. Whether the key arrived at all is checked
                // after the loop.
                1 -> enabled = BooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return DomainLoginMethod2(

            domain = domain ?: throwMissingField(reader, "domain"),

            enabled = enabled ?: throwMissingField(reader, "enabled"),
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DomainLoginMethod2) {
        writer.name("domain")
        StringAdapter.toJson(writer, customScalarAdapters, value.domain)

        writer.name("enabled")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.enabled)
    }
}
