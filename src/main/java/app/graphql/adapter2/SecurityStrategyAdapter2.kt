/*
 * Reads and writes AccountSecurityStrategyData. Its only field,
 * "clientMemberAccountSecurityStrategy", is a nested object that LoginConfigAdapter converts to
 * and from a ClientMemberAccountSecurityStrategy.
 */
package app.graphql.adapter2

import app.model4.AccountSecurityStrategyData
import app.model4.ClientMemberAccountSecurityStrategy
import app.ui5.throwMissingField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

object SecurityStrategyAdapter2 : Adapter<AccountSecurityStrategyData> {
  private val RESPONSE_NAMES: List<String> = listOf("clientMemberAccountSecurityStrategy")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AccountSecurityStrategyData {
    var _clientMemberAccountSecurityStrategy: ClientMemberAccountSecurityStrategy? = null
    while (true) {
      // Index 0 is the only name in RESPONSE_NAMES, so every other selectName result stops
      // reading.
      when (reader.selectName(RESPONSE_NAMES)) {
        // Wrapping in obj() handles the nested object's begin and end, which leaves
        // LoginConfigAdapter to read only the fields inside.
        0 -> _clientMemberAccountSecurityStrategy = LoginConfigAdapter.obj().fromJson(reader,
            customScalarAdapters)

        else -> break
      }
    }
    // The strategy is required. If its key never came up in the loop, its variable is still null
    // and throwMissingField receives the field name.
    val clientMemberAccountSecurityStrategy = _clientMemberAccountSecurityStrategy ?:
        throwMissingField(reader, "clientMemberAccountSecurityStrategy")
    return AccountSecurityStrategyData(
      clientMemberAccountSecurityStrategy = clientMemberAccountSecurityStrategy
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AccountSecurityStrategyData) {
    writer.name("clientMemberAccountSecurityStrategy")
    LoginConfigAdapter.obj().toJson(writer, customScalarAdapters,
        value.clientMemberAccountSecurityStrategy)
  }
}
