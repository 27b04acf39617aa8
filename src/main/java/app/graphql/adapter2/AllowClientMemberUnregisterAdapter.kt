/*
 * Reads and writes the single-field wrapper AllowClientMemberUnregisterData, whose one nested
 * object is parsed by CheckPolicyAdapter wrapped in obj(). fromJson scans the reader's fields,
 * keeps the nested value under the one known name and requires it afterwards. toJson emits that
 * name followed by the nested object.
 */
package app.graphql.adapter2

import app.model4.AllowClientMemberUnregister
import app.model4.AllowClientMemberUnregisterData
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter
import app.ui5.throwMissingField
import com.apollographql.apollo.api.obj

/**
 * @see AllowClientMemberUnregisterData
 * */
object AllowClientMemberUnregisterAdapter : Adapter<AllowClientMemberUnregisterData> {
    /**
     * Index 0 in this list is what the when in fromJson matches on, so adding a name means adding
     * a branch with the same index.
     */
    private val RESPONSE_NAMES = listOf("allowClientMemberUnregister")
    override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
    ): AllowClientMemberUnregisterData {
        var allowClientMemberUnregister: AllowClientMemberUnregister? = null
        while (true) {
            // selectName returns the index of the next field found in RESPONSE_NAMES, so key order
            // in the JSON does not matter; any result other than 0 ends the loop.
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj() makes the nested adapter open and close its own JSON object, since the
                // adapters here only read and write the fields inside one.
                0 -> allowClientMemberUnregister =
                        CheckPolicyAdapter.obj().fromJson(
                                reader,
                                customScalarAdapters)
                else -> break
            }
        }
        // If the key never appeared, the elvis hands off to throwMissingField with the JSON name
        // instead of passing null on.
        return AllowClientMemberUnregisterData(
                allowClientMemberUnregister = allowClientMemberUnregister ?: throwMissingField(
                        reader,
                        "allowClientMemberUnregister"
                )
        )
    }

    override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: AllowClientMemberUnregisterData
    ) {
        writer.name("allowClientMemberUnregister")
        CheckPolicyAdapter.obj().toJson(
                writer,
                customScalarAdapters,
                value.allowClientMemberUnregister
        )
    }
}
