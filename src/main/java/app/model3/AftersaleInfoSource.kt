/*
 * Same members as AftersaleDetails, but the two interfaces are unrelated.
 */
package app.model3

interface AftersaleInfoSource {
    val records: List<*>?
    val isAllowApply: Boolean
}
