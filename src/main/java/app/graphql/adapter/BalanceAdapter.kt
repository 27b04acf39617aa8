package app.graphql.adapter

import app.graphql.api.Adapters
import app.graphql.api.CustomScalarAdapters
import app.graphql.api.ResponseAdapter
import app.graphql.json.JsonReader
import app.graphql.json.JsonWriter
import app.order3.Balance
import app.ui5.throwMissingField

/**
 * Reads an account balance as a 64-bit Long. The JSON id and name feed accountId and accountName.
 */
object BalanceAdapter : ResponseAdapter<Balance> {
    val RESPONSE_NAMES: List<String> = listOf("balance", "id", "name")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Balance {
        var balance: Long? = null
        var accountId: String? = null
        var accountName: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // A Long holds values past Int.MAX_VALUE (2147483647), such as 3000000000.
                0 -> balance = Adapters.longAdapter.fromJson(reader, customScalarAdapters)
                1 -> accountId = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
                2 -> accountName = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Every field is required, and the missing-field errors use the JSON names "id" and "name"
        // rather than the property names.
        return Balance(
            balance = balance ?: throwMissingField(reader, "balance"),
            accountId = accountId ?: throwMissingField(reader, "id"),
            accountName = accountName ?: throwMissingField(reader, "name")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Balance) {
        writer.name("balance")
        Adapters.longAdapter.toJson(writer, customScalarAdapters, value.balance)
        writer.name("id")
        Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.accountId)
        writer.name("name")
        Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.accountName)
    }
}
