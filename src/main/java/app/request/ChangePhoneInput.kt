/*
 * Pairs a phone number with its verification code as one immutable value.
 */
package app.request

data class ChangePhoneInput(val phone: String, val verifyCode: String)
