/*
 * Pairs an area with a link string; equality, hashing and printing are the data-class defaults.
 */
package app.order3

data class OnlineInfo(
    val area: String,
    val link: String
)
