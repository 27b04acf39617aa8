package app.graphql.adapter2

import app.model4.EmailLoginMethodState
import app.ui5.ListUtils
import app.ui5.throwMissingField

object DomainsEnabledAdapter : ResponseAdapter<EmailLoginMethodState> {
    private val RESPONSE_NAMES = ListUtils.stringListOf(
        "domains",
        "enabled",
    )

    override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EmailLoginMethodState {
        var domains: List<String>? = null
        var enabled: Boolean? = null

        // A repeated key overwrites the earlier value, since each branch just reassigns.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // An empty array yields an empty list, which is not null and so passes the
                // required check below.
                0 -> domains = Adapters.stringAdapter.list().read(reader, customScalarAdapters)
                1 -> enabled = Adapters.booleanScalarAdapter.read(reader, customScalarAdapters)
                else -> break
            }
        }

        return EmailLoginMethodState(

            domains = domains ?: throwMissingField(reader, "domains"),

            enabled = enabled ?: throwMissingField(reader, "enabled"),
        )
    }

    /**
     * Keys use the same spelling as RESPONSE_NAMES so read can consume what write produces.
     */
    override fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EmailLoginMethodState) {
        writer.name("domains")
        Adapters.stringAdapter.list().write(writer, customScalarAdapters, value.domains)

        writer.name("enabled")
        Adapters.booleanScalarAdapter.write(writer, customScalarAdapters, value.enabled)
    }
}
