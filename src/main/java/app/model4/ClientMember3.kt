/*
 * Carries one client member with the same eighteen fields, in the same order, as the
 * ClientMemberFields fragment in ClientList. Eight of them are exposed through ClientMemberInfo.
 * Every timestamp field is nullable, and toString labels the value ClientMember.
 */
package app.model4

import app.fragment.ClientMemberInfo
import app.request.UserState2

data class ClientMember3(
    val clientId: String,
    val costCenterId: String,
    val createTime: CreateTime2?,
    val deleteTime: DeleteTime3?,
    val departmentId: String,
    override val email: String,
    override val employeeNumber: String,
    override val estimatedDeleteTime: EstimatedDeleteTime2?,
    override val id: String,
    val isDeveloperTest: Boolean,
    override val isSetPassword: Boolean,
    val mealplanIds: ArrayList<*>,
    override val name: String,
    val operateDeletionAt: OperateDeletionAt?,
    override val profilePicture: String,
    val reservedDeletedAt: ReservedDeletedAt2?,
    override val state: UserState2,
    val userId: String
) : ClientMemberInfo {
    override fun toString(): String =
        "ClientMember(clientId=$clientId, costCenterId=$costCenterId, createTime=$createTime, deleteTime=$deleteTime, departmentId=$departmentId, email=$email, employeeNumber=$employeeNumber, estimatedDeleteTime=$estimatedDeleteTime, id=$id, isDeveloperTest=$isDeveloperTest, isSetPassword=$isSetPassword, mealplanIds=$mealplanIds, name=$name, operateDeletionAt=$operateDeletionAt, profilePicture=$profilePicture, reservedDeletedAt=$reservedDeletedAt, state=$state, userId=$userId)"
}
