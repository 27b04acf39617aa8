/*
 * Apollo query operation for the after-sale reason list. It names the operation, carries its
 * GraphQL text and hash id, writes the single input variable, and reads the reply into
 * AftersaleReasonData through the reason list adapter. Apollo calls these members when it builds a
 * request and parses its answer, and the variable it writes must fit the document's non-null
 * UserOrderAftersaleReasonListV1Input.
 */
package app.order3

import api.input.UserOrderAftersaleReasonListInput
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import app.graphql.adapter.UserOrderAftersaleReasonListAdapter
import app.graphql.adapters.IndexedGraphQlAdapter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.ObjectType

/**
 * Loads the reasons an order's after-sale request may give (id, name, remark each).
 */
data class UserOrderAftersaleReasonListV1Query(
    val input: UserOrderAftersaleReasonListInput
) :
    Query<AftersaleReasonData> {
    /**
     * Describes the response root as a field named data of GraphQL type Query.
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Query").build()).build()

    /**
     * Must match the operation name inside document(), because GraphQL picks the operation to run
     * by this name.
     */
    override fun name(): String = "UserOrderAftersaleReasonListV1"

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean
    ) {
        // The key must equal the $input variable in document(); otherwise the required variable
        // counts as missing.
        writer.name("input")
        // obj() wraps the adapter so the input is written as a JSON object under that key.
        IndexedGraphQlAdapter.orderTypeInputAdapter.obj()
            .toJson(writer, customScalarAdapters, input)
    }

    /**
     * Parses the reply's data object; obj() wraps the adapter so it reads a JSON object.
     */
    override fun adapter(): Adapter<AftersaleReasonData> = UserOrderAftersaleReasonListAdapter.obj()

    /**
     * The escaped dollar signs keep $input as literal text instead of a Kotlin string template.
     */
    override fun document(): String =
        "query UserOrderAftersaleReasonListV1(\$input: UserOrderAftersaleReasonListV1Input!) { userOrderAftersaleReasonListV1(input: \$input) { id name remark } }"

    /** The SHA-256 of document(). */
    override fun id(): String = "e558d36aa7a925f339aef0cd6e7377a6c834d708e0791a8b8eb1593f5ac997e5"
}
