/*
 * Identifies a department by its id, name and path, and toString prints it under the label
 * DepartmentInfo.
 */
package app.model4

public data class DepartmentInfo3(
  public val id: String,
  public val name: String,
  public val path: String,
) {
  public override fun toString(): String = "DepartmentInfo(id=${id}, name=${name}, path=${path})"
}
