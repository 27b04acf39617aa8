/*
 * Describes a GraphQL query with no variables that requests allowUserUnregister, selecting an
 * allow field and a list of check items (description, key, pass) through two fragments. Apollo
 * reads name(), id() and document() to build the request, calls serializeVariables, and decodes
 * the reply with AllowUserUnregisterAdapter into AllowUserUnregisterData.
 */
package app.model4

import com.apollographql.apollo.api.CustomScalarAdapters
import app.graphql.adapter2.AllowUserUnregisterAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.ObjectType

class AllowUserUnregisterQuery : Query<AllowUserUnregisterData> {
    override fun adapter() = AllowUserUnregisterAdapter.obj()
    override fun id()= "049be96308f0e863b2d6ee34cd922edafee0468ea2ac1ece1474d86b6ee6ad75"
    /**
     * Both fragments sit inside this one string, so a change to the selection means editing this
     * text and the adapter together.
     */
    override fun document()= "query AllowUserUnregister { allowUserUnregister { ...PlanetOpsV1AllowUserUnregisterResponse_DataFields } }  fragment PlanetOpsV1CheckItemFields on PlanetOpsV1CheckItem { description key pass }  fragment PlanetOpsV1AllowUserUnregisterResponse_DataFields on PlanetOpsV1AllowUserUnregisterResponse_Data { allow checkItems { ...PlanetOpsV1CheckItemFields } }"
    /**
     * Writes nothing because the document declares no variables.
     */
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean
    ) {
    }

    // All instances are equal: the query has no variables.
    override fun equals(other: Any?): Boolean = other != null && other.javaClass == AllowUserUnregisterQuery::class.java

    /**
     * Hashes the class itself, matching equals so every instance gives the same hash.
     */
    override fun hashCode(): Int = AllowUserUnregisterQuery::class.hashCode()

    override fun name()= "AllowUserUnregister"

    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Query").build()).build()
}
