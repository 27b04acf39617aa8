/*
 * Describes the AppLoginV1 GraphQL query for the Apollo runtime. It carries one input object and
 * gives Apollo the query text, a fixed id and the response adapter. The input is written as the
 * only variable.
 */
package app.order3

import api.input.AppLoginV1Input
import app.graphql.adapter.LoginAdapter
import app.graphql.adapters.CompositeAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.ObjectType

data class AppLoginV1Query(
    val input: AppLoginV1Input
) : Query<AppLoginData> {
    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Query").build()).build()

    /**
     * LoginAdapter, wrapped with obj(), reads the response JSON object into AppLoginData.
     */
    override fun adapter(): Adapter<AppLoginData> =
        LoginAdapter.obj()

    override fun id(): String =
        "7d9b47b62508771bda66aa8d3259917e99f7d0975d898a010e0530b3cf7dc33c"

    override fun document(): String =
        "query AppLoginV1(\$input: AppLoginV1Input!) { appLoginV1(input: \$input) { ...AppLoginV1Fields } }  fragment AppLoginV1Fields on AppLoginV1 { url }"

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        // The name must match \$input in document(). The composite adapter writes the value
        // directly after it.
        writer.name("input")
        CompositeAdapter.appIdInputAdapter.obj().toJson(writer, customScalarAdapters, input)
    }

    override fun name(): String = "AppLoginV1"
}
