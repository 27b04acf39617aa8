/*
 * Reads and writes the twelve-member user record Owner2. Eleven members are required and checked
 * after the object ends; only deviceInfo may be absent or null. Each department entry goes through
 * IdNamePathAdapter2 inside a list, and deviceInfo goes through ThirdPartyIdsAdapter. userType is
 * an enum read from its raw string and written back as rawValue.
 */
package app.graphql.adapter2

import com.apollographql.apollo.api.list
import app.model4.DepartmentInfo
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.model4.DepartmentInfo2
import app.model4.DeviceInfo
import app.model4.Owner2
import app.request.UserType2
import app.ui5.throwMissingField
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object MemberInfoAdapter3: Adapter<Owner2> {
    /**
     * The index of each name here is its branch number in fromJson; for example, "userType" is 10
     * and "version" is 11. Inserting or reordering a name means renumbering the when branches to
     * match.
     */
    private val RESPONSE_FIELDS =
        listOf("clientMemberId","departmentId","departmentInfo","deviceInfo","email","employeeId","mobileNumber","name","userAutoIncrementId","userId","userType","version")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Owner2 {
        var clientMemberId: String? = null
        var departmentId: String? = null
        var departmentInfo: List<DepartmentInfo>? = null
        var deviceInfo: DeviceInfo? = null
        var email: String? = null
        var employeeId: String? = null
        var mobileNumber: String? = null
        var name: String? = null
        var userAutoIncrementId: String? = null
        var userId: String? = null
        var userType: UserType2? = null
        var version: String? = null
        while (true) {
            when(reader.selectName(RESPONSE_FIELDS)) {
                0 -> clientMemberId = StringAdapter.fromJson(reader,customScalarAdapters)
                1 -> departmentId = StringAdapter.fromJson(reader,customScalarAdapters)
                // list() reads a JSON array whose elements are objects read through
                // IdNamePathAdapter2 via obj(). An empty array gives an empty list, which passes
                // the null check below.
                2 -> departmentInfo = IdNamePathAdapter2.obj().list().fromJson(reader,customScalarAdapters)
                // nullable() accepts a JSON null here. Because deviceInfo is not checked on exit,
                // an absent member also leaves it null.
                3 -> deviceInfo = ThirdPartyIdsAdapter.obj().nullable().fromJson(reader,customScalarAdapters)
                4 -> email = StringAdapter.fromJson(reader,customScalarAdapters)
                5 -> employeeId = StringAdapter.fromJson(reader,customScalarAdapters)
                6 -> mobileNumber = StringAdapter.fromJson(reader,customScalarAdapters)
                7 -> name = StringAdapter.fromJson(reader,customScalarAdapters)
                8 -> userAutoIncrementId = StringAdapter.fromJson(reader,customScalarAdapters)
                9 -> userId = StringAdapter.fromJson(reader,customScalarAdapters)
                // The value must be a JSON string. It is read raw and converted with
                // UserType2.Companion.safeValueOf, and a JSON null fails the !! assertion before
                // the userType check is reached.
                10 -> userType = UserType2.Companion.safeValueOf(reader.nextString()!!)
                11 -> version = StringAdapter.fromJson(reader,customScalarAdapters)
                else -> {
                    // These checks run at the end of the object. Every required member still null
                    // is passed by name to throwMissingField; deviceInfo is the one member with no
                    // check.
                    if (clientMemberId == null) throwMissingField(reader,"clientMemberId")
                    if (departmentId == null) throwMissingField(reader,"departmentId")
                    if (departmentInfo == null) throwMissingField(reader,"departmentInfo")
                    if (email == null) throwMissingField(reader,"email")
                    if (employeeId == null) throwMissingField(reader,"employeeId")
                    if (mobileNumber == null) throwMissingField(reader,"mobileNumber")
                    if (name == null) throwMissingField(reader,"name")
                    if (userAutoIncrementId == null) throwMissingField(reader,"userAutoIncrementId")
                    if (userId == null) throwMissingField(reader,"userId")
                    if (userType == null) throwMissingField(reader,"userType")
                    if (version == null) throwMissingField(reader,"version")
                    // ArrayList(departmentInfo) copies the parsed list into a new ArrayList before
                    // it is stored in Owner2.
                    return Owner2(clientMemberId,departmentId,ArrayList(departmentInfo),deviceInfo,email,employeeId,mobileNumber,name,userAutoIncrementId,userId,userType,version)
                }
            }
        }
    }

    /**
     * Keys are written in RESPONSE_FIELDS order. A null deviceInfo is written as JSON null rather
     * than left out.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Owner2) {
        writer.name("clientMemberId")
        StringAdapter.toJson(writer, customScalarAdapters, value.clientMemberId)


        writer.name("departmentId")
        StringAdapter.toJson(writer, customScalarAdapters, value.departmentId)


        writer.name("departmentInfo")
        IdNamePathAdapter2.obj().list().toJson(writer, customScalarAdapters, value.departmentInfo)


        writer.name("deviceInfo")
        ThirdPartyIdsAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.deviceInfo)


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
        // userType is written as the enum's rawValue string, the same form that fromJson passes to
        // safeValueOf.
        writer.value(value.userType.rawValue)


        writer.name("version")
        StringAdapter.toJson(writer, customScalarAdapters, value.version)
    }
}
