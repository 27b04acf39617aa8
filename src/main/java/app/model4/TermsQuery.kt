package app.model4

import app.graphql.adapter2.TermsAdapter

/**
 * This query takes no variables, so the document alone defines the request.
 */
class TermsQuery : F4.y_2 {
    override fun name(): String = "Terms"

    /**
     * Requests shouldAgree plus the terms view. Each timestamp comes back as seconds and nanos,
     * and agreement, privacy and summary each come back as content plus preview.
     */
    override fun c(): String = "query Terms { terms { ...PlanetRegulationV1CheckTermsResponse_DataFields } }  fragment PlanetRegulationV1ContentFields on PlanetRegulationV1Content { content preview }  fragment GoogleProtobufTimestampFields on GoogleProtobufTimestamp { nanos seconds }  fragment PlanetRegulationV1TermsViewFields on PlanetRegulationV1TermsView { agreement { ...PlanetRegulationV1ContentFields } closeTime { ...GoogleProtobufTimestampFields } createTime { ...GoogleProtobufTimestampFields } displayVersion privacy { ...PlanetRegulationV1ContentFields } publishTime { ...GoogleProtobufTimestampFields } state summary { ...PlanetRegulationV1ContentFields } updateTime { ...GoogleProtobufTimestampFields } version }  fragment PlanetRegulationV1CheckTermsResponse_DataFields on PlanetRegulationV1CheckTermsResponse_Data { shouldAgree terms { ...PlanetRegulationV1TermsViewFields } }"

    override fun a(): H8.g_2 = F4.c_2.b(TermsAdapter)

    override fun b(): String = "e6523860586ac18ef208bbe1fc6e676e762f031e7afa098640aaec405d20f978"

    /**
     * Writes nothing, because the document declares no variables.
     */
    override  fun d(writer: J4.g_2, customScalarAdapters: F4.j_2){}

    // No variables, so every instance is equal to every other
    override fun equals(other: Any?): Boolean = other != null && other.javaClass == TermsQuery::class.java

    /**
     * Every instance gets the same hash code, which agrees with the class-only equals.
     */
    override fun hashCode(): Int = TermsQuery::class.hashCode()

}
