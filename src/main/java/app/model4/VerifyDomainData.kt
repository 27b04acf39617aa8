/*
 * Mutation response data wrapping the domain verification result.
 */
package app.model4

import com.apollographql.apollo.api.Mutation

data class VerifyDomainData(
    val verifyDomain: VerifyDomain
) : Mutation.Data
