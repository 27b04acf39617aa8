package app.graphql.adapter

import app.graphql.Adapters
import app.graphql.CustomScalarAdapters
import app.graphql.ResponseAdapter
import app.graphql.json.JsonReader
import app.graphql.json.JsonWriter
import app.order3.UpdateUserFaceConfigResult
import app.ui5.singleNameList
import app.ui5.throwMissingField

/**
 * This adapter maps the single "success" field.
 */
object SuccessResultAdapter7 : ResponseAdapter<UpdateUserFaceConfigResult> {
    val RESPONSE_NAMES = singleNameList("success")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateUserFaceConfigResult {
      var success: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> success = Adapters.booleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Only an absent success throws; false is a valid result and is returned as read.
      if (success == null) throwMissingField(reader, "success")

      return UpdateUserFaceConfigResult(
        success = success
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value:UpdateUserFaceConfigResult
    ) {
      writer.name("success")
      Adapters.booleanAdapter.toJson(writer, customScalarAdapters, value.success)
    }
  }
