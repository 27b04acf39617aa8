/*
 * Describes a GraphQL query with no variables that asks whether the client member may unregister,
 * returning an allow flag and check items with description, key and pass. Apollo takes the
 * document, name and id from here and parses the reply through the adapter into
 * AllowClientMemberUnregisterData.
 */
package app.model4

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import app.graphql.adapter2.AllowClientMemberUnregisterAdapter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.ObjectType

class AllowClientMemberUnregisterQuery : Query<AllowClientMemberUnregisterData> {
    override fun adapter() = AllowClientMemberUnregisterAdapter.obj()

    /**
     * The operation expands the response data fragment, which in turn expands the check item
     * fragment, so both fragment definitions must stay in this one string.
     */
    override fun document() =
        "query AllowClientMemberUnregister { allowClientMemberUnregister { ...PlanetOpsV1AllowClientMemberUnregisterResponse_DataFields } }  fragment PlanetOpsV1CheckItemFields on PlanetOpsV1CheckItem { description key pass }  fragment PlanetOpsV1AllowClientMemberUnregisterResponse_DataFields on PlanetOpsV1AllowClientMemberUnregisterResponse_Data { allow checkItems { ...PlanetOpsV1CheckItemFields } }"

    override fun name() = "AllowClientMemberUnregister"

    override fun id() = "c5c40d13cbf81b35847f25887b368f56c562b29f97deb486ef322b43e19ab174"

    /**
     * Writes nothing, since the document declares no variables.
     */
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean
    ) {
    }

    // The query has no variables, so every instance is equal.
    override fun equals(other: Any?): Boolean =
        other != null && other.javaClass == AllowClientMemberUnregisterQuery::class.java

    /**
     * Kept consistent with equals: every instance hashes to the same class hash.
     */
    override fun hashCode(): Int = AllowClientMemberUnregisterQuery::class.hashCode()

    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Query").build()).build()
}
