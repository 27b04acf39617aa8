package app.order3

import api.input.AppLoginV1Input
import app.dispatch2.ModeDispatcher
import app.graphql.adapter.LoginAdapter
import app.graphql.adapters.CompositeAdapter

data class AppLoginV1Query(
    val input: AppLoginV1Input
) : GraphQlQuery {
    override val adapter: ModeDispatcher
        get() = Adapters.adapterOf(LoginAdapter)

    override val operationId: String
        get() = "7d9b47b62508771bda66aa8d3259917e99f7d0975d898a010e0530b3cf7dc33c"

    override val document: String
        get() = "query AppLoginV1(\$input: AppLoginV1Input!) { appLoginV1(input: \$input) { ...AppLoginV1Fields } }  fragment AppLoginV1Fields on AppLoginV1 { url }"

    /**
     * The input is required, being declared non-null in the document.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // The name must be written before its value and must match the \$input variable.
        writer.name("input")
        Adapters.adapterOf(CompositeAdapter.appIdInputAdapter).toJson(writer, customScalarAdapters, input)
    }

    override val name: String = "AppLoginV1"
}
