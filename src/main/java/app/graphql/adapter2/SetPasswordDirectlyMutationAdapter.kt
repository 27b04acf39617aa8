/*
 * Parses the data of the setPasswordDirectly mutation into SetPasswordDirectlyData and writes it
 * back. Its one field, setPasswordDirectly, is required and is an object converted by
 * SuccessFlagAdapter through obj(). If the key never appears, throwMissingField is called with its
 * name once the loop ends. toJson writes only the field name and the nested object.
 */
package app.graphql.adapter2

import app.model4.SetPasswordDirectlyData
import app.ui5.throwMissingField
import app.model4.SetPasswordDirectlyResult
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

object SetPasswordDirectlyMutationAdapter : Adapter<SetPasswordDirectlyData> {
  val RESPONSE_NAMES: List<String> = listOf(
    "setPasswordDirectly"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SetPasswordDirectlyData {
    var setPasswordDirectly: SetPasswordDirectlyResult? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // The obj() wrapper opens and closes the nested object, so SuccessFlagAdapter handles only
        // its fields.
        0 -> setPasswordDirectly = SuccessFlagAdapter.obj().fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    if (setPasswordDirectly == null) {
      throwMissingField(reader, "setPasswordDirectly")
    }
    return SetPasswordDirectlyData(
      setPasswordDirectly = setPasswordDirectly
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SetPasswordDirectlyData,
  ) {
    writer.name("setPasswordDirectly")
    SuccessFlagAdapter.obj().toJson(writer,
        customScalarAdapters, value.setPasswordDirectly)
  }
}
