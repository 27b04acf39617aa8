/*
 * Converts a list of domain strings and an enabled flag between JSON and EmailLoginMethodState,
 * and both are required. fromJson decodes the list element by element through StringAdapter.list()
 * and copies it into an ArrayList before building the model. toJson writes domains and then
 * enabled.
 */
package app.graphql.adapter2

import com.apollographql.apollo.api.list
import app.model4.EmailLoginMethodState
import app.ui5.throwMissingField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object DomainsEnabledAdapter : Adapter<EmailLoginMethodState> {
    private val RESPONSE_NAMES = listOf(
        "domains",
        "enabled",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EmailLoginMethodState {
        var domains: List<String>? = null
        var enabled: Boolean? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> domains = StringAdapter.list().fromJson(reader, customScalarAdapters)
                1 -> enabled = BooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // The arguments are positional, so they must stay in the constructor's order: domains,
        // then enabled. An empty JSON array is accepted and yields an empty ArrayList; only a
        // missing key reaches throwMissingField.
        return EmailLoginMethodState(

            ArrayList(domains ?: throwMissingField(reader, "domains")),

            enabled ?: throwMissingField(reader, "enabled"),
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EmailLoginMethodState) {
        writer.name("domains")
        StringAdapter.list().toJson(writer, customScalarAdapters, (value.domains as List<String>))

        writer.name("enabled")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.enabled)
    }
}
