/*
 * Describes the GraphQL mutation that requests a phone verification code for a client member, with
 * no variables. Apollo sends the document or its operation identifier, and the response is read
 * through PhoneVerificationCodeAdapter into PhoneVerificationCodeData. That payload carries only
 * the success flag selected by the ResponseFields fragment.
 */
package app.model4

import app.graphql.adapter2.PhoneVerificationCodeAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.ObjectType

class GetPhoneVerificationCodeByClientMemberMutation : Mutation<PhoneVerificationCodeData> {
    override fun adapter(): Adapter<PhoneVerificationCodeData> {
        return PhoneVerificationCodeAdapter.obj()
    }

    override fun id(): String {
        return OPERATION_ID
    }

    override fun document(): String {
        return DOCUMENT
    }

    /**
     * Nothing is written because the operation takes no arguments.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    }

    /**
     * All instances compare equal because the class holds no fields, and hashCode is tied to the
     * class to match.
     */
    override fun equals(obj: Any?): Boolean {
        return obj != null && obj.javaClass == GetPhoneVerificationCodeByClientMemberMutation::class.java
    }

    override fun hashCode(): Int {
        return GetPhoneVerificationCodeByClientMemberMutation::class.hashCode()
    }

    override fun name(): String {
        return "GetPhoneVerificationCodeByClientMember"
    }

    companion object {
        val OPERATION_ID =
            "9ad074f25243b2aa85118d768bd00dda5df15d299244d012b63ae8a663581f24"
        val DOCUMENT = "mutation GetPhoneVerificationCodeByClientMember { getPhoneVerificationCodeByClientMember { ...ResponseFields } }  fragment ResponseFields on Response { success }"
    }

    /**
     * The root field is named data and is typed as the Mutation object.
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Mutation").build()).build()
}
