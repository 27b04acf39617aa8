package app.graphql.adapter2

import app.graphql.api.Adapters
import app.graphql.api.CustomScalarAdapters
import app.graphql.api.ResponseAdapter
import app.graphql.json.JsonReader
import app.graphql.json.JsonWriter
import app.model4.AccountInfo
import app.model4.AccountInfoData
import app.ui5.throwMissingField

object AccountInfoAdapter3 : ResponseAdapter<AccountInfoData> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AccountInfoData {
        var accountInfoVar: AccountInfo? = null
        while (true) {
            when (reader.selectName(responseNames)) {
                // AccountDetailsAdapter returns Any, so this cast recovers the AccountInfo that
                // adapter always builds when it returns.
                0 -> accountInfoVar = Adapters.notNull(AccountDetailsAdapter).fromJson(reader,
                    customScalarAdapters) as AccountInfo

                else -> break
            }
        }
        return AccountInfoData(accountInfo = accountInfoVar ?: throwMissingField(reader, "accountInfo"))
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: AccountInfoData) {
        writer.name("accountInfo")
        // The value is passed as Any, and AccountDetailsAdapter casts it back to AccountInfo
        // itself.
        Adapters.notNull(AccountDetailsAdapter).toJson(writer, customScalarAdapters, value.accountInfo)
    }

    val responseNames: List<String> = listOf("accountInfo")
}
