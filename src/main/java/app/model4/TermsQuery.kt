/*
 * Defines a query, with no variables, for the terms a user may need to agree to, returning a
 * shouldAgree flag and a terms view. Each view carries version fields, a state, agreement, privacy
 * and summary contents with previews, and four timestamps given as seconds plus nanos.
 * TermsAdapter turns the response into TermsPayload.
 */
package app.model4

import app.graphql.adapter2.TermsAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.ObjectType

class TermsQuery : Query<TermsPayload> {
    override fun name(): String = "Terms"

    /**
     * Fragments nest three deep: the response fragment uses the terms view fragment, which uses
     * the content and timestamp fragments, so all four definitions must stay in this string.
     */
    override fun document(): String = "query Terms { terms { ...PlanetRegulationV1CheckTermsResponse_DataFields } }  fragment PlanetRegulationV1ContentFields on PlanetRegulationV1Content { content preview }  fragment GoogleProtobufTimestampFields on GoogleProtobufTimestamp { nanos seconds }  fragment PlanetRegulationV1TermsViewFields on PlanetRegulationV1TermsView { agreement { ...PlanetRegulationV1ContentFields } closeTime { ...GoogleProtobufTimestampFields } createTime { ...GoogleProtobufTimestampFields } displayVersion privacy { ...PlanetRegulationV1ContentFields } publishTime { ...GoogleProtobufTimestampFields } state summary { ...PlanetRegulationV1ContentFields } updateTime { ...GoogleProtobufTimestampFields } version }  fragment PlanetRegulationV1CheckTermsResponse_DataFields on PlanetRegulationV1CheckTermsResponse_Data { shouldAgree terms { ...PlanetRegulationV1TermsViewFields } }"

    override fun adapter(): Adapter<TermsPayload> = TermsAdapter.obj()

    override fun id(): String = "e6523860586ac18ef208bbe1fc6e676e762f031e7afa098640aaec405d20f978"

    /**
     * Writes nothing, because the query has no variables.
     */
    override  fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean){}

    // No variables, so every instance is equal to every other
    override fun equals(other: Any?): Boolean = other != null && other.javaClass == TermsQuery::class.java

    override fun hashCode(): Int = TermsQuery::class.hashCode()


    /**
     * Roots the compiled field at the Query type.
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Query").build()).build()
}
