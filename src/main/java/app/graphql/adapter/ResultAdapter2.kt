/*
 * Maps app.order3.CheckMemberUpdatePasswordResult to and from a JSON object holding one required
 * boolean, "result".
 */
package app.graphql.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.ui5.ListUtils
import app.ui5.throwMissingField
import com.apollographql.apollo.api.BooleanAdapter

object ResultAdapter2 : Adapter<app.order3.CheckMemberUpdatePasswordResult> {
  private val RESPONSE_NAMES = ListUtils.listOf("result")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): app.order3.CheckMemberUpdatePasswordResult {
    // Null means "result" has not been seen; a JSON false is stored and passes the check below.
    var _result: Boolean? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> {
          _result = BooleanAdapter.fromJson(reader, customScalarAdapters)
        }
        else -> {
          // Passed by position as the only constructor argument; an empty object reaches
          // throwMissingField for "result".
          return app.order3.CheckMemberUpdatePasswordResult(
              _result ?: throwMissingField(reader, "result")
          )
        }
      }
    }
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: app.order3.CheckMemberUpdatePasswordResult) {
    writer.name("result")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.result)
  }
}
