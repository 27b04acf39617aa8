/*
 * Holds the single url returned inside AppLoginData for the app login query.
 */
package app.order3

data class AppLoginV1(
   val url:String,
)
