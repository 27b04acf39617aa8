/*
 * Converts a JSON object with one required key, "list", to and from AccountVersionListByEmail.
 * Both directions pass the array through VariantAdapter.enumAdapter wrapped in list(), which
 * handles the array brackets and applies the element adapter to each entry.
 */
package app.graphql.adapter2

import app.graphql.adapters2.VariantAdapter
import app.model4.AccountVersionListByEmail
import app.ui5.ListUtils
import app.ui5.throwMissingField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list

object ItemListAdapter : Adapter<AccountVersionListByEmail> {
  private val fieldNames = ListUtils.listOf("list")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      AccountVersionListByEmail {
    var accountVersionList: List<Any>? = null
   
    loop@while (true) {
      when (reader.selectName(fieldNames)) {
        0 -> accountVersionList =
            VariantAdapter.enumAdapter.list().fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // Only a missing key is reported; an empty array, [], passes and yields an empty list.
    if (accountVersionList == null) { throwMissingField(reader, "list") }

    // The decoded list is copied into a new ArrayList before it goes to the model.
    return AccountVersionListByEmail(
      ArrayList(accountVersionList)
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: AccountVersionListByEmail
  ) {
    writer.name("list")
    VariantAdapter.enumAdapter.list().toJson(writer, customScalarAdapters,
        value.accountVersionList)
  }
}
