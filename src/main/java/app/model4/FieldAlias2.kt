/*
 * Holds alias strings for department, employeeNumber and name; its text prints as FieldAlias.
 */
package app.model4

data class FieldAlias2(
    val department: String,
    val employeeNumber: String,
    val name: String,
) {
    override fun toString(): String =
        "FieldAlias(department=$department, employeeNumber=$employeeNumber, name=$name)"
}
