/*
 * An effect carrying the domain and client name that GoToWebLoginHandler navigates with.
 */
package companylogin

data class Go2CompanyLoginEffect(
    val domain: String,
    val clientName: String,
) : AddressRemark
