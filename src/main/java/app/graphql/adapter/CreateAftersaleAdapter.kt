package app.graphql.adapter

import app.graphql.Adapters
import app.graphql.CustomScalarAdapters
import app.graphql.ResponseAdapter
import app.graphql.json.JsonReader
import app.graphql.json.JsonWriter
import app.order3.AftersaleOrderId
import app.order3.CreateUserOrderAftersaleData
import app.ui5.throwMissingField

/**
 * Root adapter for the "createUserOrderAftersaleV1" result. The JSON key carries a V1 suffix that
 * the Kotlin property createUserOrderAftersale does not.
 */
internal object CreateAftersaleAdapter :
    ResponseAdapter<CreateUserOrderAftersaleData> {
    val responseNames: List<String> = listOf("createUserOrderAftersaleV1")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): CreateUserOrderAftersaleData {
        var createUserOrderAftersale: AftersaleOrderId? = null

        while (true) {
            when (reader.selectName(responseNames)) {
                0 -> createUserOrderAftersale =
                    Adapters.obj(IdAdapter).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // The error names the JSON key rather than the property, so it matches what the response
        // contained.
        if (createUserOrderAftersale == null) {
            throwMissingField(reader, "createUserOrderAftersaleV1")
        }

        return CreateUserOrderAftersaleData(
            createUserOrderAftersale = createUserOrderAftersale,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: CreateUserOrderAftersaleData,
    ) {
        // Written back under the suffixed key, so fromJson can read this output again.
        writer.name("createUserOrderAftersaleV1")
        Adapters.obj(IdAdapter).toJson(
            writer, customScalarAdapters, value.createUserOrderAftersale
        )
    }
}
