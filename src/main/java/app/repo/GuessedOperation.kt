package app.repo

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.AnyAdapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.NullableAnyAdapter
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

/**
 * A GraphQL operation the tree holds no document for (the join and authorize calls). Its document
 * is built from the fields its callers read, a guess at the server contract (README "Guessed
 * operations"); its data is the answer's JSON object as a map.
 */
class GuessedOperation(
    private val name: String,
    private val document: String,
    private val variables: Map<String, Any?>,
) : Query<GuessedOperation.Data>, Mutation<GuessedOperation.Data> {

    class Data(val fields: Map<String, Any?>) : Query.Data, Mutation.Data

    override fun id(): String = name

    override fun name(): String = name

    override fun document(): String = document

    override fun adapter(): Adapter<Data> = object : Adapter<Data> {
        @Suppress("UNCHECKED_CAST")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data =
            Data(AnyAdapter.fromJson(reader, customScalarAdapters) as Map<String, Any?>)

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data) =
            AnyAdapter.toJson(writer, customScalarAdapters, value.fields)
    }

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        for ((key, value) in variables) {
            writer.name(key)
            NullableAnyAdapter.toJson(writer, customScalarAdapters, value)
        }
    }

    override fun rootField(): CompiledField =
        CompiledField.Builder("data", ObjectType.Builder(if (document.startsWith("mutation")) "Mutation" else "Query").build()).build()
}
