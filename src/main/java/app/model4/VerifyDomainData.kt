package app.model4

/**
 * verifyDomain is non-null, so a response without it cannot build this.
 */
data class VerifyDomainData(
    val verifyDomain: VerifyDomain
) : F4.u_2
