/*
 * Wraps a single required PageInput, with no default value.
 */
package api.input

data class UserOrderListV1Input(
    val page: PageInput,
)
