/*
 * Builds the domain verification mutation from a request input; the response selects the verified
 * domain and its name. Apollo calls serializeVariables to write the input under $input, and
 * DomainVerifyAdapter parses the reply into VerifyDomainData.
 */
package app.model4

import app.graphql.adapter2.DomainVerifyAdapter
import app.graphql.adapters2.VariantAdapter
import app.request.UserCenterSsoV2DomainVerificationRequest
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.ObjectType

/**
 * As a data class, equality and hashing follow the input, unlike the operations that take no
 * variables.
 */
data class VerifyDomainMutation(
    val input: UserCenterSsoV2DomainVerificationRequest
) : Mutation<VerifyDomainData> {
    override fun name(): String = "VerifyDomain"

    override fun document(): String = "mutation VerifyDomain(\$input: UserCenterSsoV2DomainVerificationRequest!) { verifyDomain(input: \$input) { ...UserCenterSsoV2DomainVerificationDataFields } }  fragment UserCenterSsoV2DomainVerificationDataFields on UserCenterSsoV2DomainVerificationData { domain name }"

    override fun id(): String = "cdf82a246a2302df0bbfd1440a80424eeb97704980318ec4cfa26955db47a4e2"

    override fun adapter(): Adapter<VerifyDomainData> = DomainVerifyAdapter.obj()

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean){
        // Must match the declared non-null $input variable; the value is written through
        // VariantAdapter.domainAdapter rather than the content adapter used for order remarks.
        writer.name("input")
        VariantAdapter.domainAdapter.obj().toJson(writer, customScalarAdapters, input)
    }


    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Mutation").build()).build()
}
