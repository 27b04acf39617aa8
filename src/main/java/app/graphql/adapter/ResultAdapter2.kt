package app.graphql.adapter

import app.graphql.api.Adapters
import app.graphql.api.CustomScalarAdapters
import app.graphql.api.ResponseAdapter
import app.graphql.json.JsonReader
import app.graphql.json.JsonWriter
import app.ui5.ListUtils
import app.ui5.throwMissingField

/**
 * Reads and writes a CheckMemberUpdatePasswordResult holding a single required Boolean.
 */
object ResultAdapter2 : ResponseAdapter<app.order3.CheckMemberUpdatePasswordResult> {
  private val RESPONSE_NAMES = ListUtils.responseNames("result")

  override fun fromResponse(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): app.order3.CheckMemberUpdatePasswordResult {
    var _result: Boolean? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> {
          _result = Adapters.booleanAdapter.fromResponse(reader, customScalarAdapters)
        }
        else -> {
          // A result of false is kept. Only a result key never seen throws, so there is no
          // default.
          return app.order3.CheckMemberUpdatePasswordResult(
              result = _result ?: throwMissingField(reader, "result")
          )
        }
      }
    }
  }

  override fun toResponse(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: app.order3.CheckMemberUpdatePasswordResult) {
    writer.name("result")
    Adapters.booleanAdapter.toResponse(writer, customScalarAdapters, value.result)
  }
}
