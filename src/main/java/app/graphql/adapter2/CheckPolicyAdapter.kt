/*
 * Converts the allow/checkItems object between JSON and AllowClientMemberUnregister, the type that
 * AllowClientMemberUnregisterAdapter nests under its one field. Each check item goes through
 * KeyDescriptionAdapter as obj().list(), so the JSON array holds one object per item. Both fields
 * must be present after parsing, and toJson writes allow before checkItems.
 */
package app.graphql.adapter2

import app.model4.AllowClientMemberUnregister
import app.model4.CheckItem
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter
import app.ui5.throwMissingField
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.list

/**
 * @see AllowClientMemberUnregister
 * */
object CheckPolicyAdapter : Adapter<AllowClientMemberUnregister> {
    private val RESPONSE_NAMES = listOf("allow", "checkItems")
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): AllowClientMemberUnregister {
        var allow: Boolean? = null
        var checkItems: List<CheckItem>? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> allow =
                    BooleanAdapter.fromJson(
                        reader,
                        customScalarAdapters
                    )
                // A JSON array of any length, including an empty one, sets checkItems; only an
                // absent key leaves it null.
                1 -> checkItems =
                    KeyDescriptionAdapter.obj().list().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // The constructor takes checkItems first and allow second, the reverse of RESPONSE_NAMES,
        // and the parsed list is copied into a new ArrayList.
        return AllowClientMemberUnregister(
            ArrayList(checkItems ?: throwMissingField(
                reader,
                "checkItems"
            )),
            allow ?: throwMissingField(
                reader,
                "allow"
            )
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: AllowClientMemberUnregister
    ) {
        writer.name("allow")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.allow)
        writer.name("checkItems")
        KeyDescriptionAdapter.obj().list().toJson(writer, customScalarAdapters, (value.checkItems as List<CheckItem>))
    }
}
