/*
 * Converts AppConstraintData to and from JSON. The object under its single appConstraint key is
 * handed to UpgradeInfoAdapter wrapped by obj(). fromJson collects that key and then builds the
 * result. toJson writes the name and then the nested object.
 */
package app.graphql.adapter2

import app.model4.AppConstraint
import app.ui5.throwMissingField
import app.model4.AppConstraintData
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

internal object AppConstraintAdapter : Adapter<AppConstraintData> {
  internal val FIELD_NAMES = listOf(
    "appConstraint",
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      AppConstraintData {
    var appConstraint: AppConstraint? = null
    // The loop ends at the first selectName result other than 0. A repeated appConstraint key
    // overwrites the object parsed before it.
    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        // The nested object goes through UpgradeInfoAdapter wrapped by obj(). toJson wraps it the
        // same way, so both directions use the same adapter.
        0 -> appConstraint = UpgradeInfoAdapter.obj().fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    // If the key never arrived, throwMissingField gets the reader and the name instead of a value.
    return AppConstraintData(
      appConstraint = appConstraint ?: throwMissingField(reader, "appConstraint"),
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AppConstraintData,
  ) {
    writer.name("appConstraint")
    UpgradeInfoAdapter.obj().toJson(writer, customScalarAdapters,
        value.appConstraint)
  }
}
