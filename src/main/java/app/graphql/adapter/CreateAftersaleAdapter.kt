/*
 * Converts the JSON of the create-aftersale mutation result to and from
 * CreateUserOrderAftersaleData. The single field is a nested object handled by IdAdapter, and
 * obj() wraps IdAdapter so that adapter opens and closes that inner object itself. fromJson reads
 * names until the reader gives no match, then checks that the field was seen. toJson writes the
 * same key, so a value written out can be read back by fromJson.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.order3.AftersaleOrderId
import app.order3.CreateUserOrderAftersaleData
import app.ui5.throwMissingField
import com.apollographql.apollo.api.obj

internal object CreateAftersaleAdapter :
    Adapter<CreateUserOrderAftersaleData> {
    val responseNames: List<String> = listOf("createUserOrderAftersaleV1")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): CreateUserOrderAftersaleData {
        var createUserOrderAftersale: AftersaleOrderId? = null

        while (true) {
            // Index 0 is the position of the only entry in responseNames, and any other result
            // ends the loop. If the key is repeated, the last value read overwrites the earlier
            // ones.
            when (reader.selectName(responseNames)) {
                0 -> createUserOrderAftersale =
                    IdAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // The field is required, so an object without this key goes to throwMissingField instead
        // of producing data.
        if (createUserOrderAftersale == null) {
            throwMissingField(reader, "createUserOrderAftersaleV1")
        }

        return CreateUserOrderAftersaleData(
            createUserOrderAftersaleV1 = createUserOrderAftersale,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: CreateUserOrderAftersaleData,
    ) {
        writer.name("createUserOrderAftersaleV1")
        IdAdapter.obj().toJson(
            writer, customScalarAdapters, value.createUserOrderAftersaleV1
        )
    }
}
