/*
 * Holds one member's ids, contact details, department data, optional device info, user type and
 * version as a single value.
 */
package app.model4

import app.request.UserType2
import java.util.ArrayList

data class MemberCreator(
    val clientMemberId: String,
    val departmentId: String,
    val departmentInfo: ArrayList<*>,
    val deviceInfo: DeviceInfo3?,
    val email: String,
    val employeeId: String,
    val mobileNumber: String,
    val name: String,
    val userAutoIncrementId: String,
    val userId: String,
    val userType: UserType2,
    val version: String
) {
    /**
     * Prints under the name Creator and lists every field in declaration order.
     */
    override fun toString(): String =
        "Creator(clientMemberId=$clientMemberId, departmentId=$departmentId, departmentInfo=$departmentInfo, " +
            "deviceInfo=$deviceInfo, email=$email, employeeId=$employeeId, mobileNumber=$mobileNumber, " +
            "name=$name, userAutoIncrementId=$userAutoIncrementId, userId=$userId, userType=$userType, " +
            "version=$version)"
}
