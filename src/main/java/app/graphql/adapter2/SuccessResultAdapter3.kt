package app.graphql.adapter2

import app.model4.RememberLastOrderAddress
import app.ui5.ListUtils
import app.ui5.throwMissingField
import graphql.Adapters
import graphql.CustomScalarAdapters
import graphql.ResponseAdapter
import json.JsonReader
import json.JsonWriter

object SuccessResultAdapter3 : ResponseAdapter<RememberLastOrderAddress> {
  val fieldNames: List<String> = ListUtils.listOf("success")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      RememberLastOrderAddress { 
    var builder0: Boolean? = null
    // Stops at the first result other than 0; a repeated "success" key overwrites the earlier one.
    while(reader.selectName(fieldNames) == 0) {
      builder0 = Adapters.booleanAdapter.fromJson(reader, customScalarAdapters)
    }
    // success is required: an absent key throws rather than being read as false.
    return RememberLastOrderAddress(
      success = builder0 ?: throwMissingField(reader, "success")
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: RememberLastOrderAddress,
  ) { 
    writer.name("success")
    Adapters.booleanAdapter.toJson(writer, customScalarAdapters, value.success)
  }
}
