/*
 * Converts a user JSON object with twelve keys to and from Owner3. Most fields are plain strings.
 * departmentInfo is an array of objects handled by IdNamePathAdapter3 and deviceInfo is an
 * optional object handled by ThirdPartyAccountAdapter2, each wrapped in obj(). userType is matched
 * against UserType2 raw values, with UNKNOWN__ as the fallback. fromJson fills twelve local
 * variables, checks the eleven required ones, and builds the model by name, and toJson writes the
 * keys back in fieldNames order.
 */
package app.graphql.adapter2

import app.model4.DeviceInfo2
import app.model4.DepartmentInfo2
import app.model4.Owner3
import app.request.UserType2
import app.ui5.ListUtils
import app.ui5.throwMissingField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object UserInfoAdapter2 : Adapter<Owner3> {
  /**
   * A key's index here picks its branch in fromJson; for example "userType" is at index 10, which
   * is the branch that resolves the enum.
   */
  private val fieldNames = ListUtils.listOf(
    "clientMemberId",
    "departmentId",
    "departmentInfo",
    "deviceInfo",
    "email",
    "employeeId",
    "mobileNumber",
    "name",
    "userAutoIncrementId",
    "userId",
    "userType",
    "version"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Owner3 {
    var clientMemberId: String? = null
    var departmentId: String? = null
    var departmentInfo: List<DepartmentInfo2>? = null
    var deviceInfo: DeviceInfo2? = null
    var email: String? = null
    var employeeId: String? = null
    var mobileNumber: String? = null
    var name: String? = null
    var userAutoIncrementId: String? = null
    var userId: String? = null
    var userType: UserType2? = null
    var version: String? = null
   
    loop@while (true) {
      when (reader.selectName(fieldNames)) {
        0 -> clientMemberId = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> departmentId = StringAdapter.fromJson(reader, customScalarAdapters)
        // list() walks the JSON array, and obj() opens and closes the braces of each element
        // around IdNamePathAdapter3.
        2 -> departmentInfo =
            IdNamePathAdapter3.obj().list().fromJson(reader, customScalarAdapters)
        // nullable() turns a JSON null into a null deviceInfo, and deviceInfo has no missing-field
        // check, so it may be absent or null.
        3 -> deviceInfo =
            ThirdPartyAccountAdapter2.obj().nullable().fromJson(reader, customScalarAdapters)
        4 -> email = StringAdapter.fromJson(reader, customScalarAdapters)
        5 -> employeeId = StringAdapter.fromJson(reader, customScalarAdapters)
        6 -> mobileNumber = StringAdapter.fromJson(reader, customScalarAdapters)
        7 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
        8 -> userAutoIncrementId = StringAdapter.fromJson(reader, customScalarAdapters)
        9 -> userId = StringAdapter.fromJson(reader, customScalarAdapters)
        10 -> {
          // The raw string is compared with each UserType2 rawValue, and a string matching none,
          // such as "X", becomes UNKNOWN__.
          val rawValue = reader.nextString()!!
          userType = UserType2.entries.find { it.rawValue == rawValue } ?: UserType2.UNKNOWN__
        }
        11 -> version = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // Every key except deviceInfo must have appeared, or it is reported through throwMissingField
    // under its JSON name.
    if (clientMemberId == null) { throwMissingField(reader, "clientMemberId") }
    if (departmentId == null) { throwMissingField(reader, "departmentId") }
    if (departmentInfo == null) { throwMissingField(reader, "departmentInfo") }
    if (email == null) { throwMissingField(reader, "email") }
    if (employeeId == null) { throwMissingField(reader, "employeeId") }
    if (mobileNumber == null) { throwMissingField(reader, "mobileNumber") }
    if (name == null) { throwMissingField(reader, "name") }
    if (userAutoIncrementId == null) { throwMissingField(reader, "userAutoIncrementId") }
    if (userId == null) { throwMissingField(reader, "userId") }
    if (userType == null) { throwMissingField(reader, "userType") }
    if (version == null) { throwMissingField(reader, "version") }

    // departmentInfo is copied into a new ArrayList; deviceInfo passes through and may be null.
    return Owner3(
      clientMemberId = clientMemberId,
      departmentId = departmentId,
      departmentInfo = ArrayList(departmentInfo),
      deviceInfo = deviceInfo,
      email = email,
      employeeId = employeeId,
      mobileNumber = mobileNumber,
      name = name,
      userAutoIncrementId = userAutoIncrementId,
      userId = userId,
      userType = userType,
      version = version
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Owner3
  ) {
    writer.name("clientMemberId")
    StringAdapter.toJson(writer, customScalarAdapters, value.clientMemberId)
    writer.name("departmentId")
    StringAdapter.toJson(writer, customScalarAdapters, value.departmentId)
    writer.name("departmentInfo")
    // The list is cast to List<DepartmentInfo2> and written as an array, with obj() adding braces
    // around each element.
    IdNamePathAdapter3.obj().list().toJson(writer, customScalarAdapters,
        (value.departmentInfo as List<DepartmentInfo2>))
    writer.name("deviceInfo")
    // When deviceInfo is null, nullable() writes a JSON null instead of an object.
    ThirdPartyAccountAdapter2.obj().nullable().toJson(writer, customScalarAdapters, value.deviceInfo)
    writer.name("email")
    StringAdapter.toJson(writer, customScalarAdapters, value.email)
    writer.name("employeeId")
    StringAdapter.toJson(writer, customScalarAdapters, value.employeeId)
    writer.name("mobileNumber")
    StringAdapter.toJson(writer, customScalarAdapters, value.mobileNumber)
    writer.name("name")
    StringAdapter.toJson(writer, customScalarAdapters, value.name)
    writer.name("userAutoIncrementId")
    StringAdapter.toJson(writer, customScalarAdapters, value.userAutoIncrementId)
    writer.name("userId")
    StringAdapter.toJson(writer, customScalarAdapters, value.userId)
    writer.name("userType")
    // userType is written as its rawValue, the same form fromJson matches on.
    writer.value(value.userType.rawValue)
    writer.name("version")
    StringAdapter.toJson(writer, customScalarAdapters, value.version)
  }
}
