/*
 * Maps a JSON object whose single field bindCard is itself an object into BindCardData and back,
 * passing the inner object to ResultAdapter through obj().
 */
package app.graphql.adapter2

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import app.model4.BindCard
import app.model4.BindCardData
import app.ui5.ListUtils
import app.ui5.throwMissingField
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

object BindCardResponseAdapter : Adapter<BindCardData> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BindCardData {
    var bindCard: BindCard? = null

    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        // Index 0 is the only name in FIELD_NAMES; any other result from selectName ends the loop.
        0 -> bindCard = ResultAdapter.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // A missing bindCard is reported by name before BindCardData is built.
    if (bindCard == null) {
      throwMissingField(reader, "bindCard")
    }

    return BindCardData(bindCard)
  }

  override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: BindCardData
  ) {
    writer.name("bindCard")
    ResultAdapter.obj().toJson(writer, customScalarAdapters, value.bindCard)
  }

  private val FIELD_NAMES = ListUtils.listOf(
      "bindCard"
  )
}
