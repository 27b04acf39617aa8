/*
 * Describes the owner of an order through ids, contact details, department data and device data.
 * Only deviceInfo may be null. Because departmentInfo is an untyped ArrayList<Any>, equality
 * compares its elements using their own equals.
 */
package app.model4

import app.request.UserType2
import java.util.ArrayList

data class Owner3(
    val clientMemberId: String,
    val departmentId: String,
    val departmentInfo: ArrayList<Any>,
    val deviceInfo: DeviceInfo2?,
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
     * Replaces the default data-class text. It labels the output Owner rather than Owner3 and
     * lists every property in declaration order.
     */
    override fun toString(): String {
        return "Owner(clientMemberId=$clientMemberId, departmentId=$departmentId, departmentInfo=$departmentInfo, " +
            "deviceInfo=$deviceInfo, email=$email, employeeId=$employeeId, mobileNumber=$mobileNumber, name=$name, " +
            "userAutoIncrementId=$userAutoIncrementId, userId=$userId, userType=$userType, version=$version)"
    }
}
