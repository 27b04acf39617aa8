package app.order3

import api.input.AppProtocolV1Input
import app.dispatch2.ModeDispatcher
import app.graphql.Adapters
import app.graphql.CustomScalarAdapters
import app.graphql.GraphQlQuery
import app.graphql.JsonWriter
import app.graphql.adapter.AppProtocolAdapter
import app.graphql.adapters.CompositeAdapter

data class AppProtocolV1Query(
    val input: AppProtocolV1Input
) : GraphQlQuery {
    override fun serializeVariables(jsonWriter: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // This key must equal the $input variable declared in the document below.
        jsonWriter.name("input")
        Adapters.toAdapter(CompositeAdapter.appIdWrapperAdapter).toJson(jsonWriter, customScalarAdapters, this.input)
    }

    /**
     * Fixed identifier for this operation, sent alongside the document text.
     */
    override val operationId: String = "949a1b819aa32425c21276a3e658b6ef03abcc3244cd11585a7b8e71ff156146"
    override fun name() = "AppProtocolV1"
    override fun getAdapter(): ModeDispatcher = Adapters.toAdapter(AppProtocolAdapter)
    /**
     * ${'$'} produces a literal dollar sign, so $input reaches the server as a variable and not as
     * a Kotlin template.
     */
    override val document: String = "query AppProtocolV1(${'$'}input: AppProtocolV1Input!) { appProtocolV1(input: ${'$'}input) { ...AppProtocolV1Fields } }  fragment AppProtocolV1Fields on AppProtocolV1 { agreement appAuthority appId disclaimer version }"
}
