/*
 * Holds one client member record: identity and contact fields, organisational ids, optional
 * creation and deletion timestamps, the member's state, and developer-test and password flags.
 * Part of these fields is exposed through ClientMemberFields.
 */
package app.model4

import app.request.UserState2
import fragment.ClientMemberFields

/**
 * mealplanIds is an ArrayList<*>, so its items are untyped and readers must cast them; as a data
 * class, equality compares all eighteen properties.
 */
data class ClientMember2(
    val clientId: String,
    val costCenterId: String,
    val createTime: CreateTime?,
    val deleteTime: DeleteTime2?,
    val departmentId: String,
    override val email: String,
    override val employeeNumber: String,
    override val estimatedDeleteTime: EstimatedDeleteTime?,
    override val id: String,
    val isDeveloperTest: Boolean,
    override val isSetPassword: Boolean,
    val mealplanIds: ArrayList<*>,
    override val name: String,
    val operateDeletionAt: OperateDeletionTime?,
    override val profilePicture: String,
    val reservedDeletedAt: ReservedDeletedAt?,
    override val state: UserState2,
    val userId: String,
): ClientMemberFields {
    /**
     * Prints the class as ClientMember and lists every constructor property in declaration order.
     */
    override fun toString(): String =
        "ClientMember(clientId=$clientId, costCenterId=$costCenterId, createTime=$createTime, " +
            "deleteTime=$deleteTime, departmentId=$departmentId, email=$email, employeeNumber=$employeeNumber, " +
            "estimatedDeleteTime=$estimatedDeleteTime, id=$id, isDeveloperTest=$isDeveloperTest, " +
            "isSetPassword=$isSetPassword, mealplanIds=$mealplanIds, name=$name, " +
            "operateDeletionAt=$operateDeletionAt, profilePicture=$profilePicture, " +
            "reservedDeletedAt=$reservedDeletedAt, state=$state, userId=$userId)"
}
