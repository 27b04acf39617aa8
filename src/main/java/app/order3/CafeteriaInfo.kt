/*
 * Wraps one cafeteria id; the data class gives value equality and copy.
 */
package app.order3

data class CafeteriaInfo(
    val cafeteriaId: String
)
