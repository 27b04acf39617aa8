package app.model4

import F4.Adapters
import F4.CustomScalarAdapters
import F4.s_2
import H8.g_2
import J4.JsonWriter
import app.graphql.adapter2.LogoutAdapter

/**
 * Takes no input, so d writes nothing, every instance equals every other, and hashCode returns the
 * class's hash. toString is not overridden.
 */
class LogoutMutation : s_2 {
    // Adapter for the response data
    override fun a(): g_2 = Adapters.b(LogoutAdapter.INSTANCE)

    // Operation id
    override fun b(): String = "b050cfaabd3ca49619c502a73d7ab966c4e9bac70792c3daac81b157d6d475a6"

    // Operation document
    override fun c(): String = """mutation Logout { logout { ...ResponseFields } }  fragment ResponseFields on Response { success }"""

    // No variables to serialize
    override fun d(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    }

    override fun name(): String = "Logout"

    override fun equals(other: Any?): Boolean {
        return if (this === other) true else other != null && other is LogoutMutation
    }

    override fun hashCode(): Int {
        return LogoutMutation::class.hashCode()
    }
}
