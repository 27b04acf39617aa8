package app.graphql.adapter2

import app.model4.UnbindCardData
import app.model4.UnbindCardResult
import app.ui5.ListUtils
import app.ui5.throwMissingField
import graphql.Adapters
import graphql.CustomScalarAdapters
import graphql.ResponseAdapter
import json.JsonReader
import json.JsonWriter

object UnbindCardAdapter : ResponseAdapter<UnbindCardData> {
  val fieldNames: List<String> = ListUtils.listOf("unbindCard")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      UnbindCardData { 
    var builder0: UnbindCardResult? = null
    // Only index 0 keeps the loop going; a repeated "unbindCard" key replaces the earlier result.
    while(reader.selectName(fieldNames) == 0) {
      builder0 = Adapters.notNull(SuccessDataAdapter).fromJson(reader, customScalarAdapters)
    }
    // With no "unbindCard" key at all, throwMissingField is raised rather than returning partial
    // data.
    return UnbindCardData(
      unbindCard = builder0 ?: throwMissingField(reader, "unbindCard")
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: UnbindCardData,
  ) { 
    writer.name("unbindCard")
    Adapters.notNull(SuccessDataAdapter).toJson(writer, customScalarAdapters, value.unbindCard)
  }
}
