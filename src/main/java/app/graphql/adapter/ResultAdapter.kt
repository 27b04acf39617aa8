package app.graphql.adapter

import app.order3.CheckMemberInitPasswordResult
import app.ui5.ListUtils
import app.ui5.throwMissingField

/**
 * result is required. false counts as a present value, and only an absent result reaches
 * throwMissingField.
 */
object ResultAdapter: ResponseAdapter<CheckMemberInitPasswordResult> {
val RESPONSE_NAMES: List<String> = ListUtils.of("result")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CheckMemberInitPasswordResult {
    var result: Boolean? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> result = Adapters.boolean.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    if (result == null) {
      throwMissingField(reader, "result")
    }
    return CheckMemberInitPasswordResult(
      result = result,
    )
  }

  /**
   * Written under the same name the reader selects.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CheckMemberInitPasswordResult) {
    writer.name("result")
    Adapters.boolean.toJson(writer, customScalarAdapters, value.result)
  }
}
