package app.model4

import app.dispatch2.ModeDispatcher
import app.graphql.GraphQlApi.Adapters
import app.graphql.GraphQlApi.CustomScalarAdapters
import app.graphql.GraphQlApi.GraphQlMutation
import app.graphql.Json.JsonWriter
import app.graphql.adapter2.GetMyPhoneCodeQueryAdapter

/**
 * Mutation with no variables, so serializeVariables writes nothing and any two instances are
 * equal.
 */
class GetMyPhoneCodeMutation : GraphQlMutation {
    override fun adapter(): ModeDispatcher {
        return Adapters.adapterOf(GetMyPhoneCodeQueryAdapter)
    }

    override val name: String
        get() {
            return "GetMyPhoneCode"
        }

    override val id: String
        get() {
            return "a5fbaa0d00d9a3d3f803623634853a396bc3731d671835d750c61e37e4d61bca"
        }

    override val document: String
        get() {
            return "mutation ${name} { getMyPhoneCode { ...ResponseFields } }  fragment ResponseFields on Response { success }"
        }

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    }

    /**
     * Equality is by exact class. A subclass instance never equals this one.
     */
    override fun equals(other: Any?): Boolean {
        return other != null && other.javaClass == GetMyPhoneCodeMutation::class.java
    }

    /**
     * All instances share the class hash, which keeps hashCode consistent with equals.
     */
    override fun hashCode(): Int {
        return GetMyPhoneCodeMutation::class.hashCode()
    }
}
