package routing

import kotlinx.serialization.KSerializer

/** Builds a route pattern for a serializable destination: path arguments, then query arguments. */
class RouteBuilder(val serializer: KSerializer<*>, var path: String?) {
    private val query = StringBuilder()

    fun appendQuery(name: String, value: String) {
        query.append(if (query.isEmpty()) '?' else '&').append(name).append('=').append(value)
    }

    fun build(): String = (path ?: "") + query
}
