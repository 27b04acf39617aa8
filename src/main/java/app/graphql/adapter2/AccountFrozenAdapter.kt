package app.graphql.adapter2

import app.graphql.api.Adapters
import app.graphql.api.CustomScalarAdapters
import app.graphql.api.ResponseAdapter
import app.graphql.json.JsonReader
import app.graphql.json.JsonWriter
import app.model4.ClientMember

/**
 * Both fields are optional and no missing-field check follows. An empty object yields a
 * ClientMember with two nulls.
 */
object AccountFrozenAdapter : ResponseAdapter<ClientMember> {

    private val ACCOUNT_FROZEN_FIELDS = listOf("isAccountFrozen", "leftFrozenTimestamp")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ClientMember {
        var isAccountFrozen: Boolean? = null
        var leftFrozenTimestamp: String? = null
        while (true) {
            when (reader.selectName(ACCOUNT_FROZEN_FIELDS)) {
                0 -> isAccountFrozen = Adapters.nullableBoolean.fromJson(reader, customScalarAdapters)
                1 -> leftFrozenTimestamp = Adapters.nullableString.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // ClientMember takes leftFrozenTimestamp first, the reverse of the key list order.
        return ClientMember(leftFrozenTimestamp, isAccountFrozen)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ClientMember) {
        writer.name("isAccountFrozen")
        Adapters.nullableBoolean.toJson(writer, customScalarAdapters, value.isAccountFrozen)
        writer.name("leftFrozenTimestamp")
        Adapters.nullableString.toJson(writer, customScalarAdapters, value.leftFrozenTimestamp)
    }
}
