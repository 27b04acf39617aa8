/*
 * Describes a GraphQL query with no variables for Apollo, supplying its operation name, a fixed
 * id, the query text and the adapter that reads the response into AppConfigV1Data. Instances hold
 * no state, so any two are equal and share one hash code.
 */
package app.order3

import app.graphql.adapter.AppConfigAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.ObjectType

class AppConfigV1Query : Query<AppConfigV1Data> {
    /**
     * Builds a new root field named data, typed Query, on each call.
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Query").build()).build()

    override fun name(): String {
        return "MeicanAppConfigV1"
    }

    override fun id(): String {
        return "5eb26924e10b5ce549c28a5195fd467351c732021171912978ccd87da05333b1"
    }

    override fun document(): String {
        return "query LorraraAppConfigV1 { lorraraAppConfigV1 { ...LorraraAppConfigV1Fields } }  fragment LorraraAppConfigV1Fields on LorraraAppConfigV1 { isEnableFacePay }"
    }

    override fun adapter(): Adapter<AppConfigV1Data> {
        return AppConfigAdapter.obj()
    }

    // The query has no variables to write.
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    }

    /**
     * Compares only the runtime class, which keeps it consistent with hashCode below, where every
     * instance returns the same value.
     */
    override fun equals(other: Any?): Boolean {
        return other != null && other.javaClass == AppConfigV1Query::class.java
    }

    override fun hashCode(): Int {
        return AppConfigV1Query::class.hashCode()
    }
}
