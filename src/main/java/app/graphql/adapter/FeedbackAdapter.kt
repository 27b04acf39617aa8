/*
 * Converts a feedback entry between JSON and FeedbackInfo, where isVisible is required and
 * feedbackId may be absent or null. Parsing collects both keys in any order into locals and checks
 * only isVisible afterwards. Serialising writes both keys without opening an object, so the
 * surrounding object belongs to the caller.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter
import app.order3.FeedbackInfo
import app.ui5.throwMissingField

object FeedbackAdapter : Adapter<FeedbackInfo> {
  val RESPONSE_NAMES: List<String> = listOf(
    "feedbackId",
    "isVisible",
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      FeedbackInfo {
    var _feedbackId: String? = null
    var _isVisible: Boolean? = null
    while (true) {
      // Any index other than 0 or 1 ends the loop, so this branch order must match RESPONSE_NAMES.
      when (reader.selectName(RESPONSE_NAMES)) {
        // feedbackId is read with NullableStringAdapter and is never null-checked,
        // so it may be null.
        0 -> _feedbackId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> _isVisible = BooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    if (_isVisible == null) {
      throwMissingField(reader, "isVisible")
    }
    // The JSON key isVisible is passed as the constructor argument named visible, while toJson
    // reads the property isVisible.
    return FeedbackInfo(
      feedbackId = _feedbackId,
      visible = _isVisible,
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: FeedbackInfo
  ) {
    writer.name("feedbackId")
    // A null feedbackId is written as an explicit JSON null rather than left out.
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.feedbackId)
    writer.name("isVisible")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.isVisible)
  }
}
