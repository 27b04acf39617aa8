/*
 * Reads and writes ArrivedReminderSetting, a result with one required success flag, as a JSON
 * object with a single boolean field.
 */
package app.graphql.adapter

import app.order3.ArrivedReminderSetting
import app.ui5.ListUtils
import app.ui5.throwMissingField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object SuccessResultAdapter11 : Adapter<ArrivedReminderSetting> {
    private val RESPONSE_NAMES = ListUtils.listOf("success")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): ArrivedReminderSetting {
        var success: Boolean? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Unknown keys are skipped, and the loop stops when selectName finds no more
                // names.
                0 -> success = BooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A success of false is still present and is returned as read; only an absent key fails,
        // so {} raises the missing-field error.
        if (success == null) {
            throwMissingField(reader, "success")
        }

        return ArrivedReminderSetting(
            success
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ArrivedReminderSetting
    ) {
        writer.name("success")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.success)
    }
}
