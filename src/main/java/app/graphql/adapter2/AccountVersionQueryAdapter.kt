/*
 * Converts GraphQL response data with a single accountVersionListByEmail field into
 * AccountVersionListByEmailData and back. The nested object goes to ItemListAdapter, wrapped by
 * obj().
 */
package app.graphql.adapter2

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.model4.AccountVersionListByEmail
import app.model4.AccountVersionListByEmailData
import app.ui5.throwMissingField
import com.apollographql.apollo.api.obj

object AccountVersionQueryAdapter : Adapter<AccountVersionListByEmailData> {
  val RESPONSE_NAMES: List<String> = listOf("accountVersionListByEmail")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AccountVersionListByEmailData {
    var accountVersionListByEmail: AccountVersionListByEmail? = null
    while (true) {
      // selectName returns the field's position in RESPONSE_NAMES, so index 0 means
      // accountVersionListByEmail. Any other result ends the loop.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> accountVersionListByEmail =
            ItemListAdapter.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The field is required: an object that ends without it is reported as missing here rather
    // than yielding data with a null value.
    if (accountVersionListByEmail == null) throwMissingField(reader, 
        "accountVersionListByEmail")
    return AccountVersionListByEmailData(
      accountVersionListByEmail = accountVersionListByEmail,
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AccountVersionListByEmailData,
  ) {
    writer.name("accountVersionListByEmail")
    ItemListAdapter.obj().toJson(writer, customScalarAdapters,
        value.accountVersionListByEmail)
  }
}
