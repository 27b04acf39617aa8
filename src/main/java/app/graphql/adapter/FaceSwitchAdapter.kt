/*
 * Maps app.order3.UserFaceConfig to and from a JSON object with two required booleans, "isEnable"
 * and "isHasFace", using BooleanAdapter in both directions.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.ui5.ListUtils
import app.ui5.throwMissingField
import com.apollographql.apollo.api.BooleanAdapter

object FaceSwitchAdapter : Adapter<app.order3.UserFaceConfig> {
  private val RESPONSE_NAMES = ListUtils.listOf("isEnable", "isHasFace")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): app.order3.UserFaceConfig {
    // Nullable locals separate "not seen yet" from false: only null triggers throwMissingField, so
    // a JSON false is kept as a valid value.
    var _isEnable: Boolean? = null
    var _isHasFace: Boolean? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> {
          _isEnable = BooleanAdapter.fromJson(reader, customScalarAdapters)
        }
        1 -> {
          _isHasFace = BooleanAdapter.fromJson(reader, customScalarAdapters)
        }
        else -> {
          // Arguments are passed by position, so isEnable must stay first and isHasFace second to
          // match the constructor.
          return app.order3.UserFaceConfig(
              _isEnable ?: throwMissingField(reader, "isEnable"),
              _isHasFace ?: throwMissingField(reader, "isHasFace")
          )
        }
      }
    }
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: app.order3.UserFaceConfig) {
    writer.name("isEnable")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.isEnable)
    writer.name("isHasFace")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.isHasFace)
  }
}
