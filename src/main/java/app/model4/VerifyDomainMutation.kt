package app.model4

import app.graphql.adapter2.DomainVerifyAdapter
import app.graphql.adapters2.VariantAdapter
import app.request.UserCenterSsoV2DomainVerificationRequest

/**
 * As a data class, instances compare equal only when their input is equal.
 */
data class VerifyDomainMutation(
    val input: UserCenterSsoV2DomainVerificationRequest
) : F4.s_2 {
    override fun name(): String = "VerifyDomain"

    /**
     * The response carries only the domain and name of the verified domain.
     */
    override fun c(): String = "mutation VerifyDomain(\$input: UserCenterSsoV2DomainVerificationRequest!) { verifyDomain(input: \$input) { ...UserCenterSsoV2DomainVerificationDataFields } }  fragment UserCenterSsoV2DomainVerificationDataFields on UserCenterSsoV2DomainVerificationData { domain name }"

    override fun b(): String = "cdf82a246a2302df0bbfd1440a80424eeb97704980318ec4cfa26955db47a4e2"

    override fun a(): H8.g_2 = F4.c_2.b(DomainVerifyAdapter)

    override fun d(writer: J4.g_2, customScalarAdapters: F4.j_2){
        // The key must match $input in the document, and it is written before the value.
        writer.p0("input")
        F4.c_2.b(VariantAdapter.domainAdapter).u(writer, customScalarAdapters, input)
    }

}
