package app.order3

import api.input.DeviceOAIDCertV1Input
import app.dispatch2.ModeDispatcher
import app.graphql.Adapters
import app.graphql.CustomScalarAdapters
import app.graphql.GraphQlQuery
import app.graphql.JsonWriter
import app.graphql.adapter.DeviceOaidCertAdapter
import app.graphql.adapters.GraphQlTypeAdapter

data class DeviceOAIDCertV1Query(
    val input: DeviceOAIDCertV1Input
) : GraphQlQuery {
    override fun serializeVariables(jsonWriter: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // This key must equal the $input variable declared in the document below.
        jsonWriter.name("input")
        Adapters.toAdapter(GraphQlTypeAdapter.basicInfoPackageAdapter).toJson(jsonWriter, customScalarAdapters, this.input)
    }

    /**
     * Fixed identifier for this operation; it is sent alongside the document text below.
     */
    override val operationId: String = "040724cf4cae2d139ee64336aca654c6358761e57d624e0e411601a52dfff99f"
    override fun name() = "DeviceOAIDCertV1"
    override fun getAdapter(): ModeDispatcher = Adapters.toAdapter(DeviceOaidCertAdapter)
    /**
     * ${'$'} produces a literal dollar sign, so Kotlin does not read $input as a string template.
     */
    override val document: String = "query DeviceOAIDCertV1(${'$'}input: DeviceOAIDCertV1Input!) { deviceOAIDCertV1(input: ${'$'}input) { ...DeviceOAIDCertV1Fields } }  fragment DeviceOAIDCertV1Fields on DeviceOAIDCertV1 { certPEM createTime version }"
}
