/*
 * Converts a client JSON object to and from Client4. The key "id" maps to the model's id, the
 * names and remarks arrays go through LocalizedTextAdapter2 and LocalizedTextEntryAdapter, the
 * optional setting object goes through SystemSettingsAdapter2, and state is matched against
 * AccountState raw values. Five keys are required, and setting alone may be absent or null.
 */
package app.graphql.adapter2

import app.model4.Client4
import app.model4.ClientSetting2
import app.model4.Remark2
import app.model4.LocalizedName2
import app.order3.BuilderHelpers
import app.request.AccountState
import app.ui5.ListUtils
import app.ui5.throwMissingField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object UserProfileAdapter2 : Adapter<Client4> {
  /**
   * Index 0 is the JSON key "id", which fromJson stores in the local clientId.
   */
  private val fieldNames = ListUtils.listOf(
    "id",
    "isDeveloperTest",
    "names",
    "remarks",
    "setting",
    "state"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Client4 {
    // Holds the value of the JSON key "id"; the missing-field check and the constructor use "id"
    // as well.
    var clientId: String? = null
    var isDeveloperTest: Boolean? = null
    var names: List<LocalizedName2>? = null
    var remarks: List<Remark2>? = null
    var setting: ClientSetting2? = null
    var state: AccountState? = null
   
    loop@while (true) {
      when (reader.selectName(fieldNames)) {
        0 -> clientId = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> isDeveloperTest = BooleanAdapter.fromJson(reader, customScalarAdapters)
        2 -> names =
            LocalizedTextAdapter2.obj().list().fromJson(reader, customScalarAdapters)
        3 -> remarks =
            LocalizedTextEntryAdapter.obj().list().fromJson(reader, customScalarAdapters)
        // nullable() accepts a JSON null, and setting has no missing-field check, so it can be
        // absent or null.
        4 -> setting =
            SystemSettingsAdapter2.obj().nullable().fromJson(reader, customScalarAdapters)
        5 -> {
          val rawValue = reader.nextString()!!
          // A state string matching no AccountState rawValue, such as "X", becomes UNKNOWN__ and
          // does not fail.
          state = AccountState.entries.find { it.rawValue == rawValue } ?:
              AccountState.UNKNOWN__
        }
        else -> break@loop
      }
    }
    // A missing key is reported with its JSON name, so the report says "id" and not clientId.
    if (clientId == null) { throwMissingField(reader, "id") }
    if (isDeveloperTest == null) { throwMissingField(reader, "isDeveloperTest") }
    if (names == null) { throwMissingField(reader, "names") }
    if (remarks == null) { throwMissingField(reader, "remarks") }
    if (state == null) { throwMissingField(reader, "state") }

    // names and remarks are copied into new ArrayLists; setting passes through and may be null.
    return Client4(
      id = clientId,
      isDeveloperTest = isDeveloperTest,
      names = ArrayList(names),
      remarks = ArrayList(remarks),
      setting = setting,
      state = state
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Client4
  ) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("isDeveloperTest")
    // The next key, "names", goes to BuilderHelpers.writeBooleanAdapter and no
    // writer.name("names") follows, so the names array below is written directly after that helper
    // returns.
    BuilderHelpers.writeBooleanAdapter(value.isDeveloperTest, BooleanAdapter, writer, customScalarAdapters, "names")
    LocalizedTextAdapter2.obj().list().toJson(writer, customScalarAdapters,
        (value.names as List<LocalizedName2>))
    writer.name("remarks")
    LocalizedTextEntryAdapter.obj().list().toJson(writer, customScalarAdapters,
        (value.remarks as List<Remark2>))
    writer.name("setting")
    // A null setting is written as a JSON null through nullable().
    SystemSettingsAdapter2.obj().nullable().toJson(writer, customScalarAdapters, value.setting)
    writer.name("state")
    writer.value(value.state.rawValue)
  }
}
