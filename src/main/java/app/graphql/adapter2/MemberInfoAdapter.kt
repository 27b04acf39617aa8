/*
 * Converts a MemberCreator to and from the fields of a JSON object supplied by the caller,
 * covering twelve keys of which only deviceInfo may be absent or null. fromJson loops over the
 * keys in any order and stores each in a nullable local. It reads departmentInfo as an array of
 * nested objects and deviceInfo through ThirdPartyAccountAdapter, then builds the model and hands
 * each missing required key to throwMissingField. toJson writes all twelve names in the order of
 * fieldNames, including the whole departmentInfo array and a JSON null when deviceInfo is absent.
 */
package app.graphql.adapter2

import app.model4.DeviceInfo3
import app.model4.DepartmentInfo3
import app.model4.MemberCreator
import app.request.UserType2
import app.ui5.ListUtils
import app.ui5.throwMissingField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object MemberInfoAdapter : Adapter<MemberCreator> {
  /**
   * The when branches in fromJson are keyed by position here, so "userType" is 10 and "version" is
   * 11, and inserting a name would shift every later branch.
   */
  val fieldNames: List<String> = ListUtils.listOf("clientMemberId", "departmentId", "departmentInfo",
      "deviceInfo", "email", "employeeId", "mobileNumber", "name", "userAutoIncrementId", "userId",
      "userType", "version")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MemberCreator { 
    var clientMemberId: String? = null
    var departmentId: String? = null
    // Elements are typed Any? even though each one comes from IdNamePathAdapter, and toJson later
    // casts them to DepartmentInfo3.
    var departmentInfo: ArrayList<Any?>? = null
    var deviceInfo: DeviceInfo3? = null
    var email: String? = null
    var employeeId: String? = null
    var mobileNumber: String? = null
    var name: String? = null
    var userAutoIncrementId: String? = null
    var userId: String? = null
    var userType: UserType2? = null
    var version: String? = null
    while(true) {
      when(reader.selectName(fieldNames)) {
        0 -> clientMemberId = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> departmentId = StringAdapter.fromJson(reader, customScalarAdapters)
        // An empty array yields an empty list, which counts as present, so only a missing
        // departmentInfo key reaches throwMissingField.
        2 -> {
          // Created once before the element loop and reused for every element, and obj() makes it
          // consume each element's own braces.
          val departmentInfoAdapter = IdNamePathAdapter.obj()
          reader.beginArray()
          val list = ArrayList<Any?>()
          while (reader.hasNext()) {
            list.add(departmentInfoAdapter.fromJson(reader, customScalarAdapters))
          }
          reader.endArray()
          departmentInfo = list
        }
        3 -> deviceInfo = ThirdPartyAccountAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        4 -> email = StringAdapter.fromJson(reader, customScalarAdapters)
        5 -> employeeId = StringAdapter.fromJson(reader, customScalarAdapters)
        6 -> mobileNumber = StringAdapter.fromJson(reader, customScalarAdapters)
        7 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
        8 -> userAutoIncrementId = StringAdapter.fromJson(reader, customScalarAdapters)
        9 -> userId = StringAdapter.fromJson(reader, customScalarAdapters)
        // Mapped from the raw string with safeValueOf, and toJson writes the same string back
        // through rawValue.
        10 -> userType = UserType2.Companion.safeValueOf(reader.nextString()!!)
        11 -> version = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return MemberCreator(
      clientMemberId = clientMemberId ?: throwMissingField(reader, "clientMemberId"),
      departmentId = departmentId ?: throwMissingField(reader, "departmentId"),
      departmentInfo = departmentInfo ?: throwMissingField(reader, "departmentInfo"),
      deviceInfo = deviceInfo,
      email = email ?: throwMissingField(reader, "email"),
      employeeId = employeeId ?: throwMissingField(reader, "employeeId"),
      mobileNumber = mobileNumber ?: throwMissingField(reader, "mobileNumber"),
      name = name ?: throwMissingField(reader, "name"),
      userAutoIncrementId = userAutoIncrementId ?: throwMissingField(reader, "userAutoIncrementId"),
      userId = userId ?: throwMissingField(reader, "userId"),
      userType = userType ?: throwMissingField(reader, "userType"),
      version = version ?: throwMissingField(reader, "version")
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: MemberCreator,
  ) { 
    writer.name("clientMemberId")
    StringAdapter.toJson(writer, customScalarAdapters, value.clientMemberId)
    writer.name("departmentId")
    StringAdapter.toJson(writer, customScalarAdapters, value.departmentId)
    writer.name("departmentInfo")
    val departmentInfoAdapter = IdNamePathAdapter.obj()
    writer.beginArray()
    for (item in value.departmentInfo) {
      // Every list element must really be a DepartmentInfo3, otherwise this cast throws
      // ClassCastException partway through the array.
      departmentInfoAdapter.toJson(writer, customScalarAdapters, (item as DepartmentInfo3))
    }
    writer.endArray()
    writer.name("deviceInfo")
    ThirdPartyAccountAdapter.obj().nullable().toJson(writer,
        customScalarAdapters, value.deviceInfo)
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
    writer.value(value.userType.rawValue)
    writer.name("version")
    StringAdapter.toJson(writer, customScalarAdapters, value.version)
  }
}
