/*
 * Maps a JSON object with balance, id and name to a Balance and back. fromJson puts each field
 * into a nullable local as its name appears and builds the Balance once no known name is left.
 * toJson writes the three fields in the order of RESPONSE_NAMES.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.order3.Balance
import app.ui5.throwMissingField
import com.apollographql.apollo.api.LongAdapter
import com.apollographql.apollo.api.StringAdapter

object BalanceAdapter : Adapter<Balance> {
    /**
     * Each when branch below is keyed to the index that selectName returns into this list, so the
     * list order and the branches must change together.
     */
    val RESPONSE_NAMES: List<String> = listOf("balance", "id", "name")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Balance {
        var balance: Long? = null
        var accountId: String? = null
        var accountName: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> balance = LongAdapter.fromJson(reader, customScalarAdapters)
                1 -> accountId = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> accountName = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // A field whose name never arrived is still null here and goes to throwMissingField under
        // its JSON name, so an absent accountId is reported as "id".
        return Balance(
            balance = balance ?: throwMissingField(reader, "balance"),
            accountId = accountId ?: throwMissingField(reader, "id"),
            accountName = accountName ?: throwMissingField(reader, "name")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Balance) {
        writer.name("balance")
        LongAdapter.toJson(writer, customScalarAdapters, value.balance)
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.accountId)
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.accountName)
    }
}
