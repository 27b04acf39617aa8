/*
 * Holds the alias labels for department, employee number and name. toString feeds the labels and
 * values to shared helpers in field order, finishing with name and ')'.
 */
package app.model4

import app.cardadd.AppendHelper
import app.ui6.HashUtils

data class FieldAlias(
    // 部门呼号
    val department: String,
    // 员工呼号
    val employeeNumber: String,
    // 姓名呼号
    val name: String,
) {
    override fun toString(): String {
        val builder = HashUtils.startBuilder(
            "FieldAlias(department=",
            department,
            ", employeeNumber=",
            employeeNumber,
            ", name=",
        )
        return AppendHelper.finishWithString(name, ")", builder)
    }
}
