package app.graphql.adapter

import F4.a_2
import F4.c_2
import F4.j_2
import J4.f_2
import J4.g_2
import app.order3.RestaurantSummary
import app.ui5.ListUtils
import app.ui5.throwMissingField

internal object RestaurantSummaryAdapter : a_2<RestaurantSummary> {
    /**
     * Position in this list is the index j0 returns, so the when branches depend on this order;
     * for example, "statusText" is index 2.
     */
    val RESPONSE_NAMES = ListUtils.namesOf("id", "restaurantName", "statusText")

    override fun G(
        reader: f_2,
        customScalarAdapters: j_2,
    ): RestaurantSummary {
        var _id: String? = null
        var _restaurantName: String? = null
        var _statusText: String? = null
        while (true) {
            when (reader.j0(RESPONSE_NAMES)) {
                0 -> _id = c_2.a.G(reader, customScalarAdapters)
                1 -> _restaurantName = c_2.a.G(reader, customScalarAdapters)
                2 -> _statusText = c_2.a.G(reader, customScalarAdapters)
                else -> break
            }
        }
        // All three fields are required; if any one is absent, throwMissingField ends parsing
        // instead of returning a partly filled summary.
        return RestaurantSummary(
            _id = _id ?: throwMissingField(reader, "id"),
            _restaurantName = _restaurantName ?: throwMissingField(reader, "restaurantName"),
            _statusText = _statusText ?: throwMissingField(reader, "statusText"),
        )
    }

    override fun u(
        writer: g_2,
        customScalarAdapters: j_2,
        value: RestaurantSummary,
    ) {
        writer.p0("id")
        c_2.a.u(writer, customScalarAdapters, value._id)
        writer.p0("restaurantName")
        c_2.a.u(writer, customScalarAdapters, value._restaurantName)
        writer.p0("statusText")
        c_2.a.u(writer, customScalarAdapters, value._statusText)
    }
}
