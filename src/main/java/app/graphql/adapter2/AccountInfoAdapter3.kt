/*
 * Handles the outer object holding one accountInfo key, passing the nested object to
 * AccountDetailsAdapter through obj() when reading and when writing.
 */
package app.graphql.adapter2

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.model4.AccountInfo
import app.model4.AccountInfoData
import app.ui5.throwMissingField
import com.apollographql.apollo.api.obj

object AccountInfoAdapter3 : Adapter<AccountInfoData> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AccountInfoData {
        var accountInfoVar: AccountInfo? = null
        while (true) {
            when (reader.selectName(responseNames)) {
                0 -> accountInfoVar = AccountDetailsAdapter.obj().fromJson(reader,
                    customScalarAdapters) as AccountInfo

                else -> break
            }
        }
        // Unlike the nested fields of AccountInfo, accountInfo itself is mandatory. If the key
        // never appears, or only unknown keys do, the loop ends with a null and throwMissingField
        // receives the name.
        return AccountInfoData(accountInfo = accountInfoVar ?: throwMissingField(reader, "accountInfo"))
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: AccountInfoData) {
        writer.name("accountInfo")
        AccountDetailsAdapter.obj().toJson(writer, customScalarAdapters, value.accountInfo)
    }

    val responseNames: List<String> = listOf("accountInfo")
}
