package app.order3

import F4.Adapters
import F4.CustomScalarAdapters
import F4.Query
import H8.g_2
import J4.JsonWriter
import app.graphql.adapter.AppListAdapter

class AppListV1Query : Query {
    override fun b(): String =
        "84451ba0220faf627786d2bdf4622a8d75f215bd6c8ecd48c6842e4fc850dc4f"

    override fun c(): String =
        "query AppListV1 { appListV1 { ...AppInfoV1Fields } }  fragment PeriodFields on Period { end start }  fragment AppAvailableTimeInfoV1Fields on AppAvailableTimeInfoV1 { periods { ...PeriodFields } weekdays }  fragment AppInfoV1Fields on AppInfoV1 { availableTime { ...AppAvailableTimeInfoV1Fields } id isAvailable isCanEnterWhenUnavailable logo name }"

    override fun name(): String =
        "AppListV1"

    /**
     * The query declares no variables, so nothing is written.
     */
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
    ) {
    }

    override fun a(): g_2 =
        Adapters.b(AppListAdapter)

    /**
     * Instances hold no state, so any two compare equal; hashCode uses the class hash to stay
     * consistent.
     */
    override fun equals(other: Any?): Boolean {
        return other != null && other::class == AppListV1Query::class
    }

    override fun hashCode(): Int {
        return AppListV1Query::class.hashCode()
    }
}
