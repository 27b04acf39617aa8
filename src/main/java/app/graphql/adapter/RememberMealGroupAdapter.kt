/*
 * Unwraps the rememberMealGroupV1 field of a response object into a RememberMealGroupData. The
 * nested value is read and written by SuccessAdapter5 through nullable().
 */
package app.graphql.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.order3.RememberMealGroup
import app.order3.RememberMealGroupData
import app.ui5.throwMissingField
import com.apollographql.apollo.api.nullable

object RememberMealGroupAdapter : Adapter<RememberMealGroupData> {
    val RESPONSE_NAMES: List<String> = listOf("rememberMealGroupV1")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RememberMealGroupData {
        var rememberMealGroupV1: RememberMealGroup? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // nullable() turns a JSON null into null, and that null then fails the required
                // check below, so a JSON null and an absent field both end at throwMissingField.
                0 -> rememberMealGroupV1 = SuccessAdapter5.nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return RememberMealGroupData(
            rememberMealGroupV1 = rememberMealGroupV1 ?: throwMissingField(reader, "rememberMealGroupV1")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RememberMealGroupData) {
        writer.name("rememberMealGroupV1")
        // nullable() lets toJson write a null rememberMealGroupV1 as JSON null.
        SuccessAdapter5.nullable().toJson(writer, customScalarAdapters, value.rememberMealGroupV1)
    }
}
