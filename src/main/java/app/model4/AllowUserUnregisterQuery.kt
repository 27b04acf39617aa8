package app.model4

import app.graphql.Operation.Adapters
import app.graphql.Operation.CustomScalarAdapters
import app.graphql.Operation.GraphQlQuery
import app.graphql.adapter2.AllowUserUnregisterAdapter
import app.graphql.json.JsonWriter

class AllowUserUnregisterQuery : GraphQlQuery {
    override fun adapter() = Adapters.adapterOf(AllowUserUnregisterAdapter)
    /**
     * documentId() and document() are fixed strings that both identify this operation.
     */
    override fun documentId()= "049be96308f0e863b2d6ee34cd922edafee0468ea2ac1ece1474d86b6ee6ad75"
    override fun document()= "query AllowUserUnregister { allowUserUnregister { ...PlanetOpsV1AllowUserUnregisterResponse_DataFields } }  fragment PlanetOpsV1CheckItemFields on PlanetOpsV1CheckItem { description key pass }  fragment PlanetOpsV1AllowUserUnregisterResponse_DataFields on PlanetOpsV1AllowUserUnregisterResponse_Data { allow checkItems { ...PlanetOpsV1CheckItemFields } }"
    /**
     * This writes nothing because the operation declares no $ variables.
     */
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters
    ) {
    }

    // All instances are equal: the query has no variables.
    override fun equals(other: Any?): Boolean = other != null && other.javaClass == AllowUserUnregisterQuery::class.java

    /**
     * Built from the class alone, so every instance hashes equally, matching equals.
     */
    override fun hashCode(): Int = AllowUserUnregisterQuery::class.hashCode()

    override fun name()= "AllowUserUnregister"
}
