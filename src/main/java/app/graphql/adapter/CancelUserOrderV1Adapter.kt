/*
 * Handles the single top-level cancelUserOrderV1 field. fromJson reads it through
 * OrderDetailAdapter3 and wraps it in CancelUserOrderV1Data, and toJson writes it back under the
 * same name. The field is required, so an object without it goes to throwMissingField.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.order3.CancelUserOrderV1Data
import app.order3.CancelUserOrderV1Info
import app.ui5.throwMissingField
import com.apollographql.apollo.api.obj

object CancelUserOrderV1Adapter : Adapter<CancelUserOrderV1Data> {
    val RESPONSE_NAMES = listOf("cancelUserOrderV1")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CancelUserOrderV1Data {
      var cancelUserOrderV1: CancelUserOrderV1Info? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() wraps OrderDetailAdapter3 so the nested object's braces are consumed around the
          // fields that adapter reads. A repeated key keeps its last value.
          0 -> cancelUserOrderV1 = OrderDetailAdapter3.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      if (cancelUserOrderV1 == null) throwMissingField(reader, "cancelUserOrderV1")

      return CancelUserOrderV1Data(
       cancelUserOrderV1 = cancelUserOrderV1
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value:CancelUserOrderV1Data
    ) {
      writer.name("cancelUserOrderV1")
      OrderDetailAdapter3.obj().toJson(writer, customScalarAdapters, value.cancelUserOrderV1)
    }
  }
