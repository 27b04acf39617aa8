package app.graphql.adapter2

import app.model4.UnregisterClientMemberInfo
import app.ui5.ListUtils
import app.ui5.throwMissingField
import graphql.Adapters
import graphql.CustomScalarAdapters
import graphql.ResponseAdapter
import json.JsonReader
import json.JsonWriter

object UnregisterTimeAdapter : ResponseAdapter<UnregisterClientMemberInfo> {
  val fieldNames: List<String> = ListUtils.listOf("permanentUnregisterTime")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      UnregisterClientMemberInfo { 
    var builder0: String? = null
    // Only "permanentUnregisterTime" is matched; a repeated key keeps the last value and any other
    // result ends the loop.
    while(reader.selectName(fieldNames) == 0) {
      builder0 = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
    }
    // The time stays the raw string as read; with the key absent, throwMissingField is called.
    return UnregisterClientMemberInfo(
      permanentUnregisterTime = builder0 ?: throwMissingField(reader, "permanentUnregisterTime")
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: UnregisterClientMemberInfo,
  ) { 
    writer.name("permanentUnregisterTime")
    Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.permanentUnregisterTime)
  }
}
