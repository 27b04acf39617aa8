/*
 * Maps RegisterMemberResult to and from a JSON object carrying one required boolean, success,
 * using BooleanAdapter. fromJson reads until selectName returns something other than 0, then fails
 * through throwMissingField if success never appeared. toJson writes only that one pair.
 */
package app.graphql.adapter

import app.order3.RegisterMemberResult
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.ui5.throwMissingField

public object SuccessResponseAdapter : Adapter<RegisterMemberResult> {
  public val FIELD_NAMES: List<String> = listOf("success")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      RegisterMemberResult {
    var _success: Boolean? = null
    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> _success = BooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // throwMissingField never returns, so success_ is a non-null Boolean at the constructor, and a
    // false value counts as present.
    val success_ = _success
    if (success_ == null) {
      throwMissingField(reader, "success")
    }
    return RegisterMemberResult(success_)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: RegisterMemberResult,
  ) {
    writer.name("success")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.success)
  }
}
