/*
 * Department record with id, name and a path, all non-null strings.
 */
package app.model4

data class DepartmentInfo(
    val id: String,
    val name: String,
    val path: String,
)
