/*
 * Maps the data of the get-my-phone-code query between JSON and GetMyPhoneCodeData. Its single
 * required field, getMyPhoneCode, is parsed and written by SuccessPayloadAdapter2 inside obj(),
 * which handles the nested braces.
 */
package app.graphql.adapter2

import app.model4.GetMyPhoneCodeData
import app.model4.GetMyPhoneCodeResult
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

object GetMyPhoneCodeQueryAdapter : Adapter<GetMyPhoneCodeData> {
  val FIELD_NAMES = listOf(
      "getMyPhoneCode",
  )

   override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetMyPhoneCodeData {
    var getMyPhoneCode: GetMyPhoneCodeResult? = null

    // Only index 0 exists here. The else branch ends the loop once selectName reports no further
    // listed name.
    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> getMyPhoneCode = SuccessPayloadAdapter2.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // An object with no getMyPhoneCode key makes missingField throw rather than return data.
    if (getMyPhoneCode == null) {
      missingField(reader, "getMyPhoneCode")
    }

    return GetMyPhoneCodeData(
      getMyPhoneCode = getMyPhoneCode
    )
  }

   override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetMyPhoneCodeData) {
    writer.name("getMyPhoneCode")
    SuccessPayloadAdapter2.obj().toJson(writer, customScalarAdapters, value.getMyPhoneCode)
  }
}
