package app.graphql.adapter2

import app.model4.AllowClientMemberUnregister
import app.model4.KeyDescription
import app.request.Adapters
import app.request.CustomScalarAdapters
import app.request.JsonReader
import app.request.JsonWriter
import app.request.ResponseAdapter
import app.ui5.throwMissingField

/**
 * @see AllowClientMemberUnregister
 * */
object CheckPolicyAdapter : ResponseAdapter<AllowClientMemberUnregister> {
    /**
     * Index 0 is "allow" and index 1 is "checkItems"; the when branches depend on this order.
     */
    private val RESPONSE_NAMES = listOf("allow", "checkItems")
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): AllowClientMemberUnregister {
        var allow: Boolean? = null
        var checkItems: List<KeyDescription>? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> allow =
                    Adapters.BooleanAdapter.fromJson(
                        reader,
                        customScalarAdapters
                    )
                // Each element of the array is parsed by KeyDescriptionAdapter into a
                // KeyDescription.
                1 -> checkItems =
                    Adapters.notNull(KeyDescriptionAdapter).list(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // Both fields are required. Either key absent throws with that key's name.
        return AllowClientMemberUnregister(
            allow = allow ?: throwMissingField(
                reader,
                "allow"
            ),
            checkItems = checkItems ?: throwMissingField(
                reader,
                "checkItems"
            )
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: AllowClientMemberUnregister
    ) {
        // Fields are written in the same order as RESPONSE_NAMES. The caller opens and closes the
        // surrounding object.
        writer.name("allow")
        Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.allow)
        writer.name("checkItems")
        Adapters.notNull(KeyDescriptionAdapter).list(writer, customScalarAdapters, value.checkItems)
    }
}
