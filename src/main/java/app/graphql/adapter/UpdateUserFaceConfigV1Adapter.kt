/*
 * Maps the response data of the updateUserFaceConfigV1 mutation to and from JSON, with
 * SuccessResultAdapter7 handling the nested result in both directions.
 */
package app.graphql.adapter

import app.order3.UpdateUserFaceConfigData
import app.order3.UpdateUserFaceConfigResult
import app.ui5.ListUtils
import app.ui5.throwMissingField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

internal object UpdateUserFaceConfigV1Adapter : Adapter<UpdateUserFaceConfigData> {
    val RESPONSE_NAMES = ListUtils.listOf("updateUserFaceConfigV1")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): UpdateUserFaceConfigData {
        var _updateUserFaceConfigV1: UpdateUserFaceConfigResult? = null
        // The loop returns from its else branch as soon as selectName gives anything other than 0,
        // so the object is built inside the loop. A missing or null field is passed to
        // throwMissingField.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _updateUserFaceConfigV1 = SuccessResultAdapter7.obj().fromJson(reader, customScalarAdapters)

                else -> return UpdateUserFaceConfigData(
                    updateUserFaceConfigV1 = _updateUserFaceConfigV1 ?: throwMissingField(reader, "updateUserFaceConfigV1"),
                )
            }
        }
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: UpdateUserFaceConfigData,
    ) {
        writer.name("updateUserFaceConfigV1")
        // The value is written through obj() without nullable, matching fromJson, which requires
        // this field.
        SuccessResultAdapter7.obj().toJson(writer, customScalarAdapters, value.updateUserFaceConfigV1)
    }
}
