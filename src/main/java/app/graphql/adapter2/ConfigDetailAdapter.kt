/*
 * Parses and writes the Client2 object that ClientInfoAdapter nests under client. Scalars go
 * through StringAdapter and BooleanAdapter. The two lists use LocalizedTextAdapter and
 * LanguageContentAdapter as obj().list(), and the optional setting uses SystemSettingsAdapter as
 * obj().nullable(). state is read as a raw string and turned into an AccountState. After the loop,
 * every field except setting must be present.
 */
package app.graphql.adapter2

import app.model4.Client2
import app.model4.ClientSetting
import app.model4.Remark
import app.model4.LocalizedName
import app.request.AccountState
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter
import app.ui5.throwMissingField
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.list

object ConfigDetailAdapter:Adapter<Client2> {
    /**
     * Indices 0 to 5 select the when branches below, so this list and those branches must stay in
     * step.
     */
    private val RESPONSE_NAMES = listOf("id", "isDeveloperTest", "names", "remarks", "setting", "state")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Client2 {
        var id: String? = null
        var developerTest: Boolean? = null
        var names: List<LocalizedName>? = null
        var remarks: List<Remark>? = null
        var setting: ClientSetting? = null
        var state: AccountState? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> developerTest = BooleanAdapter.fromJson(reader, customScalarAdapters)
                2 -> names = LocalizedTextAdapter.obj().list().fromJson(reader, customScalarAdapters)
                3 -> remarks = LanguageContentAdapter.obj().list().fromJson(reader, customScalarAdapters)
                4 -> setting = SystemSettingsAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                // state bypasses the adapter chain: the raw string from nextString goes to
                // AccountState.instance, and the !! throws NullPointerException if nextString
                // returns null, so that case never reaches throwMissingField.
                5 -> state = AccountState.instance(reader.nextString()!!)
                else -> break@loop
            }
        }
        // names and remarks are copied into new ArrayLists; an empty JSON array gives an empty
        // list, and only an absent key triggers throwMissingField.
        return Client2(
                id = id ?: throwMissingField(reader, "id"),
                isDeveloperTest = developerTest ?: throwMissingField(
                        reader,
                        "isDeveloperTest"
                ),
                names = ArrayList(names ?: throwMissingField(reader, "names")),
                remarks = ArrayList(remarks ?: throwMissingField(reader, "remarks")),
                setting = setting,
                state = state ?: throwMissingField(reader, "state")
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Client2
    ) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("isDeveloperTest")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.isDeveloperTest)
        writer.name("names")
        LocalizedTextAdapter.obj().list().toJson(writer, customScalarAdapters, (value.names as List<LocalizedName>))
        writer.name("remarks")
        LanguageContentAdapter.obj().list().toJson(writer, customScalarAdapters, (value.remarks as List<Remark>))
        writer.name("setting")
        SystemSettingsAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.setting)
        writer.name("state")
        // state is written as the plain string from rawValue, mirroring the nextString read in
        // fromJson.
        writer.value(value.state.rawValue)
    }
}
