/*
 * Converts an UnregisterClientMemberInfo to and from an object body holding one required
 * permanentUnregisterTime, which stays a plain String in both directions and is never parsed into
 * a time type.
 */
package app.graphql.adapter2

import app.model4.UnregisterClientMemberInfo
import app.ui5.ListUtils
import app.ui5.throwMissingField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.StringAdapter

object UnregisterTimeAdapter : Adapter<UnregisterClientMemberInfo> {
  val fieldNames: List<String> = ListUtils.listOf("permanentUnregisterTime")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      UnregisterClientMemberInfo { 
    var permanentUnregisterTime: String? = null
    // selectName returns 0 only for permanentUnregisterTime, the first other result ends the loop,
    // and a duplicate key replaces the value read before it.
    while(reader.selectName(fieldNames) == 0) {
      permanentUnregisterTime = StringAdapter.fromJson(reader, customScalarAdapters)
    }
    return UnregisterClientMemberInfo(
      permanentUnregisterTime = permanentUnregisterTime ?: throwMissingField(reader, "permanentUnregisterTime")
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: UnregisterClientMemberInfo,
  ) { 
    writer.name("permanentUnregisterTime")
    StringAdapter.toJson(writer, customScalarAdapters, value.permanentUnregisterTime)
  }
}
