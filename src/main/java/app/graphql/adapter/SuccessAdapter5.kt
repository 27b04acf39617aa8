package app.graphql.adapter

import app.graphql.Adapters
import app.graphql.CustomScalarAdapters
import app.graphql.ResponseAdapter
import app.graphql.json.JsonReader
import app.graphql.json.JsonWriter
import app.order3.RememberMealGroup
import app.ui5.singleNameList
import app.ui5.throwMissingField

/**
 * This adapter maps the single "success" field.
 */
object SuccessAdapter5 : ResponseAdapter<RememberMealGroup> {
    val RESPONSE_NAMES = singleNameList("success")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RememberMealGroup {
      var success: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> success = Adapters.booleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Only an absent success throws; false is kept as a valid answer.
      if (success == null) throwMissingField(reader, "success")

      return RememberMealGroup(
        success = success
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value:RememberMealGroup
    ) {
      writer.name("success")
      Adapters.booleanAdapter.toJson(writer, customScalarAdapters, value.success)
    }
  }
