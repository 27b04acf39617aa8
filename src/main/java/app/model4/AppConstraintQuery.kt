package app.model4

import app.dispatch2.ModeDispatcher
import app.graphql.GraphQlApi.Adapters
import app.graphql.GraphQlApi.CustomScalarAdapters
import app.graphql.GraphQlApi.GraphQlQuery
import app.graphql.Json.JsonWriter
import app.graphql.adapter2.AppConstraintAdapter
import app.graphql.adapters2.InputAdapters
import app.request.AppConstraintInput

/**
 * Fetches reason, shouldUpgrade and a version view holding app and version details. document nests
 * these through four fragments.
 */
data class AppConstraintQuery(
    val input: AppConstraintInput,
) : GraphQlQuery {
    override fun adapter(): ModeDispatcher {
        return Adapters.adapterOf(AppConstraintAdapter)
    }

    override val name: String
        get() {
            return "AppConstraint"
        }

    override val id: String
        get() {
            // Fixed string, kept apart from document, so changing the query text does not change
            // it.
            return "57fd95631d4a30fd259a8e2e4e55468fa45184f0d67b4d91b1925ae7da16ad46"
        }

    override val document: String
        get() {
            return "query ${name}(${'$'}input: AppConstraintInput!) { appConstraint(input: ${'$'}input) { ...AppConstraintOutputFields } }  fragment PlanetAppConstraintV1AppFields on PlanetAppConstraintV1App { downloadUrl name type }  fragment PlanetAppConstraintV1VersionFields on PlanetAppConstraintV1Version { buildNumber comment version }  fragment PlanetAppConstraintV1VersionViewFields on PlanetAppConstraintV1VersionView { app { ...PlanetAppConstraintV1AppFields } version { ...PlanetAppConstraintV1VersionFields } }  fragment AppConstraintOutputFields on AppConstraintOutput { reason shouldUpgrade versionView { ...PlanetAppConstraintV1VersionViewFields } }"
        }

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("input")
        // The key must stay "input" to match the $input: AppConstraintInput! variable in document.
        // The value goes through InputAdapters.buildInfoAdapter.
        Adapters.adapterOf(InputAdapters.buildInfoAdapter).write(writer, customScalarAdapters, this@AppConstraintQuery.input)
    }
}
