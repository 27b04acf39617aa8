/*
 * Reads and writes the single updateDeviceAppPushSettingsV1 member as
 * UpdateDeviceAppPushSettingsV1Data, handing the nested result object to SuccessAdapter3 through
 * obj(). The member is required on read.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter
import app.order3.UpdateDeviceAppPushSettingsV1Data
import app.order3.UpdateDevicePushSettingsResult
import app.ui5.throwMissingField
import com.apollographql.apollo.api.obj

/**
 * The object keeps no mutable state; all parse state lives in the locals of fromJson.
 */
public object UpdateDeviceAppPushSettingsV1Adapter :
    Adapter<UpdateDeviceAppPushSettingsV1Data> {
  public val FIELD_NAMES: List<String> = listOf("updateDeviceAppPushSettingsV1")

  @Suppress("NAME_SHADOWING")
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      app.order3.UpdateDeviceAppPushSettingsV1Data {
    // Starts as null so that a missing key can be detected after the loop.
    var updateDeviceAppPushSettingsV1: UpdateDevicePushSettingsResult? = null
    loop@while (true) {
    when (reader.selectName(FIELD_NAMES)) {
      0 -> updateDeviceAppPushSettingsV1 = SuccessAdapter3.obj().fromJson(reader,
          customScalarAdapters)
      else -> break@loop
      }
    }
    // On absence, throwMissingField receives the reader and the JSON name before any data object
    // is built.
    if (updateDeviceAppPushSettingsV1 == null) {
      throwMissingField(reader, "updateDeviceAppPushSettingsV1")
    }
    return UpdateDeviceAppPushSettingsV1Data(
      updateDeviceAppPushSettingsV1 = updateDeviceAppPushSettingsV1
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: app.order3.UpdateDeviceAppPushSettingsV1Data,
  ) {
    writer.name("updateDeviceAppPushSettingsV1")
    SuccessAdapter3.obj().toJson(writer, customScalarAdapters,
        value.updateDeviceAppPushSettingsV1)
  }
}
