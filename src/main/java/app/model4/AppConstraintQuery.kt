/*
 * Defines the Apollo query that asks the server for the app constraint matching one
 * AppConstraintInput. The runtime sends document() or the fixed id, writes the single input
 * variable through serializeVariables, and parses the reply through adapter() into
 * AppConstraintData. The fragments in the document select reason and shouldUpgrade, plus the
 * nested versionView app and version fields, which AppConstraint and VersionView hold.
 */
package app.model4

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import app.graphql.adapter2.AppConstraintAdapter
import app.graphql.adapters2.InputAdapters
import app.request.AppConstraintInput
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.ObjectType

data class AppConstraintQuery(
    val input: AppConstraintInput,
) : Query<AppConstraintData> {
    override fun adapter(): Adapter<AppConstraintData> {
        return AppConstraintAdapter.obj()
    }

    override fun name(): String {
            return "AppConstraint"
        }

    override fun id(): String {
            // Fixed hex id for this operation, which Apollo can send in place of the document text
            // for persisted queries.
            return "57fd95631d4a30fd259a8e2e4e55468fa45184f0d67b4d91b1925ae7da16ad46"
        }

    override fun document(): String {
            // ${'$'} yields a literal dollar sign, so the variable reads $input. name() is spliced
            // into the text, so renaming it changes the operation name the server sees.
            return "query ${name()}(${'$'}input: AppConstraintInput!) { appConstraint(input: ${'$'}input) { ...AppConstraintOutputFields } }  fragment PlanetAppConstraintV1AppFields on PlanetAppConstraintV1App { downloadUrl name type }  fragment PlanetAppConstraintV1VersionFields on PlanetAppConstraintV1Version { buildNumber comment version }  fragment PlanetAppConstraintV1VersionViewFields on PlanetAppConstraintV1VersionView { app { ...PlanetAppConstraintV1AppFields } version { ...PlanetAppConstraintV1VersionFields } }  fragment AppConstraintOutputFields on AppConstraintOutput { reason shouldUpgrade versionView { ...PlanetAppConstraintV1VersionViewFields } }"
        }

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        writer.name("input")
        // The value goes under the key input, matching the non-null $input variable the document
        // declares. InputAdapters.buildInfoAdapter.obj() does the encoding.
        InputAdapters.buildInfoAdapter.obj().toJson(writer, customScalarAdapters, this@AppConstraintQuery.input)
    }

    /**
     * Marks the response root as the data field of the Query type for the runtime's response
     * handling.
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Query").build()).build()
}
