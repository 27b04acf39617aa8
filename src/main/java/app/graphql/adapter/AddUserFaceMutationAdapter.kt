/*
 * Converts the addUserFaceV1 mutation payload between JSON and AddUserFaceV1Data, passing the
 * nested object to SuccessAdapter8 wrapped by obj(). toJson writes a single name/value pair, so it
 * must run inside a JSON object that is already open.
 */
package app.graphql.adapter

import app.order3.AddUserFaceResult
import app.order3.AddUserFaceV1Data
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

object AddUserFaceMutationAdapter : Adapter<AddUserFaceV1Data> {
  val FIELD_NAMES = listOf("addUserFaceV1")

  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters
  ): AddUserFaceV1Data {
    var addUserFaceV1: AddUserFaceResult? = null
    // The loop continues only while selectName returns index 0. If the key is repeated, the last
    // value wins.
    while (reader.selectName(FIELD_NAMES) == 0) {
      addUserFaceV1 =
        SuccessAdapter8.obj().fromJson(reader, customScalarAdapters)
    }
    // An absent key leaves the variable null, and missingField reports that key by name.
    require(addUserFaceV1 != null) {
      missingField(reader, "addUserFaceV1")
    }
    return AddUserFaceV1Data(addUserFaceV1)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: AddUserFaceV1Data
  ) {
    writer.name("addUserFaceV1")
    SuccessAdapter8.obj().toJson(writer, customScalarAdapters, value.addUserFaceV1)
  }
}
