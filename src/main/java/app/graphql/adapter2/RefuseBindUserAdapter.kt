/*
 * Wraps the single required refuseBindUserByClientMemberId field of a RefuseBindUserData,
 * delegating the nested object to SuccessResultAdapter2 through obj() in both directions. The
 * braces of the surrounding object are left to the caller.
 */
package app.graphql.adapter2

import app.model4.RefuseBindUserByClientMemberId
import app.model4.RefuseBindUserData
import app.ui5.ListUtils
import app.ui5.throwMissingField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

object RefuseBindUserAdapter : Adapter<RefuseBindUserData> {
  val fieldNames: List<String> = ListUtils.listOf("refuseBindUserByClientMemberId")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      RefuseBindUserData { 
    var refuseBindUserByClientMemberId: RefuseBindUserByClientMemberId? = null
    // Loops only while the next key is the one listed name at index 0, so any other result stops
    // reading, and a repeated key overwrites the earlier value.
    while(reader.selectName(fieldNames) == 0) {
      refuseBindUserByClientMemberId = SuccessResultAdapter2.obj().fromJson(reader, customScalarAdapters)
    }
    return RefuseBindUserData(
      refuseBindUserByClientMemberId = refuseBindUserByClientMemberId ?: throwMissingField(reader,
          "refuseBindUserByClientMemberId")
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: RefuseBindUserData,
  ) { 
    writer.name("refuseBindUserByClientMemberId")
    SuccessResultAdapter2.obj().toJson(writer, customScalarAdapters,
        value.refuseBindUserByClientMemberId)
  }
}
