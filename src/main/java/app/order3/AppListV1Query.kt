/*
 * Describes the AppListV1 GraphQL query, which takes no arguments, for Apollo. document() supplies
 * the query text with its nested fragments, and adapter() parses the response JSON into
 * AppListData. rootField() names a "data" field of type Query. Because there are no arguments, any
 * two instances are interchangeable, and equals and hashCode reflect that.
 */
package app.order3

import app.graphql.adapter.AppListAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.ObjectType

class AppListV1Query : Query<AppListData> {
    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Query").build()).build()

    override fun id(): String =
        "84451ba0220faf627786d2bdf4622a8d75f215bd6c8ecd48c6842e4fc850dc4f"

    override fun document(): String =
        "query AppListV1 { appListV1 { ...AppInfoV1Fields } }  fragment PeriodFields on Period { end start }  fragment AppAvailableTimeInfoV1Fields on AppAvailableTimeInfoV1 { periods { ...PeriodFields } weekdays }  fragment AppInfoV1Fields on AppInfoV1 { availableTime { ...AppAvailableTimeInfoV1Fields } id isAvailable isCanEnterWhenUnavailable logo name }"

    override fun name(): String =
        "AppListV1"

    /**
     * The document declares no variables, so nothing is written to the writer.
     */
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
    }

    override fun adapter(): Adapter<AppListData> =
        AppListAdapter.obj()

    /**
     * This object is equal to any other AppListV1Query because there is no state to compare.
     * hashCode below returns the class hash so that it agrees with this rule.
     */
    override fun equals(other: Any?): Boolean {
        return other != null && other::class == AppListV1Query::class
    }

    override fun hashCode(): Int {
        return AppListV1Query::class.hashCode()
    }
}
