package app.model3

/**
 * width() and radius() are primitive ints; the other four accessors are Strings.
 */
interface BorderRateSource {
    val bottomRate: String
    val leftRate: String
    val rightRate: String
    val topRate: String
}
