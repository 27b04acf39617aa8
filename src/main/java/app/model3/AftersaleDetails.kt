/*
 * Declares a nullable list of after-sale records and an apply flag.
 */
package app.model3

interface AftersaleDetails {
    val records: List<*>?
    val isAllowApply: Boolean
}
