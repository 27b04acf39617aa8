/*
 * Holds a user's profile: ids, the department list, optional device info, contact details, user
 * type and version. departmentInfo and deviceInfo use the DepartmentInfo and DeviceInfo types, not
 * DepartmentInfo2 or DeviceInfo2. toString emits every field in declaration order under the label
 * Owner.
 */
package app.model4

import app.request.UserType2
import app.ui6.HashUtils
import app.checkout.api.HashCombiner

data class Owner2(
    val clientMemberId: String,
    // 部门ID
    val departmentId: String,
    // 部门信息
    val departmentInfo: ArrayList<DepartmentInfo>,
    // 设备信息
    val deviceInfo: DeviceInfo?,
    // 邮箱地址
    val email: String,
    // 工号
    val employeeId: String,
    // 移动电话号码
    val mobileNumber: String,
    // 姓名
    val name: String,
    // 自增的用户ID
    val userAutoIncrementId: String,
    // 用户ID
    val userId: String,
    // 用户类型
    val userType: UserType2,
    // 版本
    val version: String,
) {
    override fun toString(): String {
        val builder = HashUtils.startBuilder(
            "Owner(clientMemberId=",
            clientMemberId,
            ", departmentId=",
            departmentId,
            ", departmentInfo=",
        )
        builder.append(departmentInfo)
        builder.append(", deviceInfo=")
        builder.append(deviceInfo)
        builder.append(", email=")
        // The value returned by each wrap call is discarded. Each call must add its value, label,
        // value, label to builder in place, so the three calls keep this order between the direct
        // appends.
        HashCombiner.wrap(
            builder, email, ", employeeId=",
            employeeId, ", mobileNumber="
        )
        HashCombiner.wrap(
            builder, mobileNumber, ", name=",
            name, ", userAutoIncrementId="
        )
        HashCombiner.wrap(
            builder, userAutoIncrementId, ", userId=",
            userId, ", userType="
        )
        // userType and version are appended directly, and the text closes with ')'.
        return builder.append(userType).append(", version=").append(version).append(')').toString()
    }
}
