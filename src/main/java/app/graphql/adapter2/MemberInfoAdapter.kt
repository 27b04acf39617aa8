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
   * Branch indices in fromJson are positions in this list, so reordering or inserting a name means
   * renumbering every branch.
   */
  val fieldNames: List<String> = ListUtils.listOf("clientMemberId", "departmentId", "departmentInfo",
      "deviceInfo", "email", "employeeId", "mobileNumber", "name", "userAutoIncrementId", "userId",
      "userType", "version")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MemberCreator { 
    var builder0: String? = null
    var builder1: String? = null
    var builder2: ArrayList<Any?>? = null
    var builder3: DeviceInfo3? = null
    var builder4: String? = null
    var builder5: String? = null
    var builder6: String? = null
    var builder7: String? = null
    var builder8: String? = null
    var builder9: String? = null
    var builder10: UserType2? = null
    var builder11: String? = null
    while(true) {
      // A field repeated in the input keeps its last value; any result other than 0 to 11 ends the
      // loop.
      when(reader.selectName(fieldNames)) {
        0 -> builder0 = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> builder1 = StringAdapter.fromJson(reader, customScalarAdapters)
        // departmentInfo must be a JSON array read through a non-null element adapter; an empty
        // array yields an empty list, which still counts as present.
        2 -> {
          val departmentInfoAdapter = IdNamePathAdapter.obj()
          reader.beginArray()
          val list = ArrayList<Any?>()
          while (reader.hasNext()) {
            list.add(departmentInfoAdapter.fromJson(reader, customScalarAdapters))
          }
          reader.endArray()
          builder2 = list
        }
        // deviceInfo may be absent or null; it is the only field not checked when building the
        // result.
        3 -> builder3 = ThirdPartyAccountAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        4 -> builder4 = StringAdapter.fromJson(reader, customScalarAdapters)
        5 -> builder5 = StringAdapter.fromJson(reader, customScalarAdapters)
        6 -> builder6 = StringAdapter.fromJson(reader, customScalarAdapters)
        7 -> builder7 = StringAdapter.fromJson(reader, customScalarAdapters)
        8 -> builder8 = StringAdapter.fromJson(reader, customScalarAdapters)
        9 -> builder9 = StringAdapter.fromJson(reader, customScalarAdapters)
        // If nextString returns null, the !! throws a NullPointerException rather than the
        // missing-field error below.
        10 -> builder10 = UserType2.Companion.safeValueOf(reader.nextString()!!)
        11 -> builder11 = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Every field except deviceInfo must have been read, else throwMissingField reports its JSON
    // name.
    return MemberCreator(
      clientMemberId = builder0 ?: throwMissingField(reader, "clientMemberId"),
      departmentId = builder1 ?: throwMissingField(reader, "departmentId"),
      departmentInfo = builder2 ?: throwMissingField(reader, "departmentInfo"),
      deviceInfo = builder3,
      email = builder4 ?: throwMissingField(reader, "email"),
      employeeId = builder5 ?: throwMissingField(reader, "employeeId"),
      mobileNumber = builder6 ?: throwMissingField(reader, "mobileNumber"),
      name = builder7 ?: throwMissingField(reader, "name"),
      userAutoIncrementId = builder8 ?: throwMissingField(reader, "userAutoIncrementId"),
      userId = builder9 ?: throwMissingField(reader, "userId"),
      userType = builder10 ?: throwMissingField(reader, "userType"),
      version = builder11 ?: throwMissingField(reader, "version")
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
    // Each element goes through the same non-null adapter used when reading, so items must not be
    // null.
    val departmentInfoAdapter = IdNamePathAdapter.obj()
    writer.beginArray()
    for (item in value.departmentInfo) {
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
    // Written as rawValue, the same string form that fromJson hands to safeValueOf.
    writer.value(value.userType.rawValue)
    writer.name("version")
    StringAdapter.toJson(writer, customScalarAdapters, value.version)
  }
}
