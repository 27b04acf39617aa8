/*
 * Wraps a single required id string as GraphQL input.
 */
package api.input

data class CancelUserOrderAftersaleV1Input(
    val id: String,
)
