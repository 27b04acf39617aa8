/*
 * Login event carrying a list of password complexity display strings, each nullable.
 */
package app.login3

data class UpdatePasswordEffect(val passwordComplexityDisplay: List<String?>) : LoginEvent
