/*
 * Describes the AppProtocolV1 GraphQL query for Apollo. It writes the one input variable and
 * supplies the query text and its id. AppProtocolAdapter then builds AppProtocolData from the
 * reply, which carries agreement, appAuthority, appId, disclaimer and version.
 */
package app.order3

import api.input.AppProtocolV1Input
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import app.graphql.adapter.AppProtocolAdapter
import app.graphql.adapters.CompositeAdapter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.ObjectType

data class AppProtocolV1Query(
    val input: AppProtocolV1Input
) : Query<AppProtocolData> {
    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Query").build()).build()

    override fun serializeVariables(jsonWriter: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        jsonWriter.name("input")
        // The value is written under the key input to match the $input variable declared in
        // document(), and obj() makes the adapter emit it as a JSON object.
        CompositeAdapter.appIdWrapperAdapter.obj().toJson(jsonWriter, customScalarAdapters, this.input)
    }

    override fun id(): String = "949a1b819aa32425c21276a3e658b6ef03abcc3244cd11585a7b8e71ff156146"
    override fun name() = "AppProtocolV1"
    override fun adapter(): Adapter<AppProtocolData> = AppProtocolAdapter.obj()
    /**
     * Each ${'$'} puts a literal dollar sign into the text, since a bare $input would be read as a
     * Kotlin string template.
     */
    override fun document(): String = "query AppProtocolV1(${'$'}input: AppProtocolV1Input!) { appProtocolV1(input: ${'$'}input) { ...AppProtocolV1Fields } }  fragment AppProtocolV1Fields on AppProtocolV1 { agreement appAuthority appId disclaimer version }"
}
