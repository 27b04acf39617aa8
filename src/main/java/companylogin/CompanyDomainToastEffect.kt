/*
 * Carries a toast's text as an effect for GoToWebLoginHandler.
 */
package companylogin

data class CompanyDomainToastEffect(val text: String) : AddressRemark
