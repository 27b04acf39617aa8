/*
 * Holds the one required unbindCard field of an UnbindCardData, whose nested object is read and
 * written by SuccessDataAdapter wrapped in obj(). The outer braces belong to the caller.
 */
package app.graphql.adapter2

import app.model4.UnbindCardData
import app.model4.UnbindCardResult
import app.ui5.ListUtils
import app.ui5.throwMissingField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

object UnbindCardAdapter : Adapter<UnbindCardData> {
  val fieldNames: List<String> = ListUtils.listOf("unbindCard")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      UnbindCardData { 
    var unbindCard: UnbindCardResult? = null
    // Continues only while the next key matches "unbindCard", so if it never matches, unbindCard
    // stays null and throwMissingField is reached below.
    while(reader.selectName(fieldNames) == 0) {
      unbindCard = SuccessDataAdapter.obj().fromJson(reader, customScalarAdapters)
    }
    return UnbindCardData(
      unbindCard = unbindCard ?: throwMissingField(reader, "unbindCard")
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: UnbindCardData,
  ) { 
    writer.name("unbindCard")
    SuccessDataAdapter.obj().toJson(writer, customScalarAdapters, value.unbindCard)
  }
}
