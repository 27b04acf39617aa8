/*
 * Describes the DeviceOAIDCertV1 GraphQL query for Apollo. The input goes out as one variable, and
 * DeviceOaidCertAdapter turns the reply into DeviceOaidCertData with certPEM, createTime and
 * version.
 */
package app.order3

import api.input.DeviceOAIDCertV1Input
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import app.graphql.adapter.DeviceOaidCertAdapter
import app.graphql.adapters.GraphQlTypeAdapter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.ObjectType

data class DeviceOAIDCertV1Query(
    val input: DeviceOAIDCertV1Input
) : Query<DeviceOaidCertData> {
    /**
     * Names only the data root of type Query, with no arguments or selections of its own.
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Query").build()).build()

    override fun serializeVariables(jsonWriter: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        jsonWriter.name("input")
        GraphQlTypeAdapter.basicInfoPackageAdapter.obj().toJson(jsonWriter, customScalarAdapters, this.input)
    }

    override fun id(): String = "040724cf4cae2d139ee64336aca654c6358761e57d624e0e411601a52dfff99f"
    /**
     * This must match the operation name written in document().
     */
    override fun name() = "DeviceOAIDCertV1"
    override fun adapter(): Adapter<DeviceOaidCertData> = DeviceOaidCertAdapter.obj()
    /**
     * Each ${'$'} puts a literal dollar sign into the text. The fragment lists exactly the three
     * fields requested, so any new field has to be added here.
     */
    override fun document(): String = "query DeviceOAIDCertV1(${'$'}input: DeviceOAIDCertV1Input!) { deviceOAIDCertV1(input: ${'$'}input) { ...DeviceOAIDCertV1Fields } }  fragment DeviceOAIDCertV1Fields on DeviceOAIDCertV1 { certPEM createTime version }"
}
