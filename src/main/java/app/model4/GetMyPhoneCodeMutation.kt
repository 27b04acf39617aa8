/*
 * Defines a variable-free Apollo mutation that runs the getMyPhoneCode field and reads back only
 * the success flag from the Response fragment. adapter() parses the reply into GetMyPhoneCodeData,
 * while document() and id() identify the operation to the server.
 */
package app.model4

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import app.graphql.adapter2.GetMyPhoneCodeQueryAdapter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.ObjectType

class GetMyPhoneCodeMutation : Mutation<GetMyPhoneCodeData> {
    override fun adapter(): Adapter<GetMyPhoneCodeData> {
        return GetMyPhoneCodeQueryAdapter.obj()
    }

    override fun name(): String {
            return "GetMyPhoneCode"
        }

    override fun id(): String {
            return "a5fbaa0d00d9a3d3f803623634853a396bc3731d671835d750c61e37e4d61bca"
        }

    override fun document(): String {
            return "mutation ${name()} { getMyPhoneCode { ...ResponseFields } }  fragment ResponseFields on Response { success }"
        }

    /**
     * The document declares no variables, so nothing is written here.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    }

    /**
     * With no fields, any two instances are equal. An instance of a subclass is not, because the
     * runtime classes must match exactly.
     */
    override fun equals(other: Any?): Boolean {
        return other != null && other.javaClass == GetMyPhoneCodeMutation::class.java
    }

    /**
     * Uses the class's hash so every instance returns the same value, which keeps hashCode
     * consistent with equals.
     */
    override fun hashCode(): Int {
        return GetMyPhoneCodeMutation::class.hashCode()
    }

    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Mutation").build()).build()
}
