/*
 * Holds the id, name and path of a department. toString hands the labels and values, in field
 * order, to shared builder helpers and ends with path and a closing parenthesis. The label text
 * says DepartmentInfo, not the class name.
 */
package app.model4

import app.cardadd.AppendHelper
import app.ui6.HashUtils

data class DepartmentInfo2(
    // 部门ID
    val id: String,
    // 部门名称
    val name: String,
    // 部门路径
    val path: String,
) {
    override fun toString(): String {
        val builder = HashUtils.startBuilder(
            "DepartmentInfo(id=",
            id,
            ", name=",
            name,
            ", path=",
        )
        return AppendHelper.finishWithString(path, ")", builder)
    }
}
