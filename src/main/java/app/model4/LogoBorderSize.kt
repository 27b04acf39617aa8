/*
 * Carries the same ten edge, rate, width and height fields as BorderSize2, with default data class
 * printing.
 */
package app.model4

data class LogoBorderSize(
    val bottom: Double,
    val bottomRate: String,
    val h: Double,
    val left: Double,
    val leftRate: String,
    val right: Double,
    val rightRate: String,
    val top: Double,
    val topRate: String,
    val w: Double
)
