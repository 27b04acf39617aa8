/*
 * Converts the JSON object with the single key updateUserInfo to UpdateUserInfoData and back. The
 * nested object is read and written by SuccessResultAdapter5 through obj().
 */
package app.graphql.adapter2

import app.model4.UpdateUserInfoData
import app.model4.UpdateUserInfoResult
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

object UpdateUserInfoAdapter : Adapter<UpdateUserInfoData> {
    val UPDATE_USER_INFO_KEYS = listOf("updateUserInfo")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): UpdateUserInfoData {
        var updateUserInfo: UpdateUserInfoResult? = null
        // Only index 0 keeps the loop going and the first other result ends it; a duplicate key
        // overwrites the earlier result.
        while (reader.selectName(UPDATE_USER_INFO_KEYS) == 0) {
            updateUserInfo = SuccessResultAdapter5.obj()
                .fromJson(reader, customScalarAdapters)
        }
        if (updateUserInfo == null) {
            // missingField throws, so the constructor below only ever receives a non-null
            // UpdateUserInfoResult.
            missingField(reader, "updateUserInfo")
        }
        return UpdateUserInfoData(updateUserInfo)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: UpdateUserInfoData
    ) {
        writer.name("updateUserInfo")
        SuccessResultAdapter5.obj().toJson(
            writer,
            customScalarAdapters,
            value.updateUserInfo
        )
    }
}
