/*
 * Converts a GraphQL JSON object into a ClientMember2, and back. fromJson matches each name
 * against FIELD_NAMES and stores the value in a local chosen by the index. Plain strings and
 * booleans use the scalar adapters, and five time-related fields go through nested object adapters
 * wrapped with nullable(). mealplanIds is read element by element as a string array, and state is
 * mapped onto UserState2. After the loop thirteen fields are required, while the five time-related
 * ones may stay null. toJson writes all eighteen names in FIELD_NAMES order and does not open or
 * close the enclosing object.
 */
package app.graphql.adapter2

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.model4.ClientMember2
import app.model4.CreateTime
import app.model4.DeleteTime2
import app.model4.EstimatedDeleteTime
import app.model4.OperateDeletionTime
import app.model4.ReservedDeletedAt
import app.order3.BuilderHelpers
import app.request.UserState2
import app.ui5.throwMissingField
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object UserAdapter2 : Adapter<ClientMember2> {
    /**
     * There are eighteen names, and each index is a branch number in fromJson: "mealplanIds" is 11
     * and "state" is 16. Any edit here must be matched in the when.
     */
    val FIELD_NAMES = listOf("clientId", "costCenterId", "createTime", "deleteTime", "departmentId", "email", "employeeNumber", "estimatedDeleteTime", "id", "isDeveloperTest", "isSetPassword", "mealplanIds", "name", "operateDeletionAt", "profilePicture", "reservedDeletedAt", "state", "userId")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) = run {
        var clientId: String? = null
            var costCenterId: String? = null
            var createTime: CreateTime? = null
            var deleteTime: DeleteTime2? = null
            var departmentId: String? = null
            var email: String? = null
            var employeeNumber: String? = null
            var estimatedDeleteTime: EstimatedDeleteTime? = null
            var id: String? = null
            var isDeveloperTest: Boolean? = null
            var isSetPassword: Boolean? = null
            var mealplanIds: MutableList<String>? = null
            var name: String? = null
            var operateDeletionAt: OperateDeletionTime? = null
            var profilePicture: String? = null
            var reservedDeletedAt: ReservedDeletedAt? = null
            var state: UserState2? = null
            var userId: String? = null
            loop@ while (true) {
                // A name repeated in the input overwrites the earlier value. Any result other than
                // 0..17 ends the loop.
                when (reader.selectName(FIELD_NAMES)) {
                    0 -> clientId = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> costCenterId = StringAdapter.fromJson(reader, customScalarAdapters)
                    // Each of the five time fields uses its own nested adapter: TimestampAdapter2,
                    // DurationAdapter2, TimestampAdapter3, DurationAdapter3 and TimestampAdapter4.
                    // nullable() turns a JSON null into null.
                    2 -> createTime = TimestampAdapter2.obj().nullable().fromJson(reader, customScalarAdapters)
                    3 -> deleteTime = DurationAdapter2.obj().nullable().fromJson(reader, customScalarAdapters)
                    4 -> departmentId = StringAdapter.fromJson(reader, customScalarAdapters)
                    5 -> email = StringAdapter.fromJson(reader, customScalarAdapters)
                    6 -> employeeNumber = StringAdapter.fromJson(reader, customScalarAdapters)
                    7 -> estimatedDeleteTime = TimestampAdapter3.obj().nullable().fromJson(reader, customScalarAdapters)
                    8 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    9 -> isDeveloperTest = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    10 -> isSetPassword = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    // After BuilderHelpers.beginList, strings are appended while hasNext is true,
                    // and endArray then closes the array. An empty array such as "mealplanIds": []
                    // adds nothing but still leaves mealplanIds non-null, so it passes the
                    // required check.
                    11 -> mealplanIds = BuilderHelpers.beginList<String>(reader).apply { while (reader.hasNext()) this@apply += StringAdapter.fromJson(reader, customScalarAdapters) }.also { reader.endArray() }
                    12 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                    13 -> operateDeletionAt = DurationAdapter3.obj().nullable().fromJson(reader, customScalarAdapters)
                    14 -> profilePicture = StringAdapter.fromJson(reader, customScalarAdapters)
                    15 -> reservedDeletedAt = TimestampAdapter4.obj().nullable().fromJson(reader, customScalarAdapters)
                    16 -> {
                        // A JSON null fails at the !! before the missing-field check runs. A
                        // string that matches no UserState2 rawValue becomes UNKNOWN__.
                        val rawState = reader.nextString()!!
                        state = (UserState2.entries.firstOrNull { it.rawValue == rawState } ?: UserState2.UNKNOWN__)
                    }
                    17 -> userId = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // The five nullable time fields have no check, so a missing or null value for any of
            // them reaches the constructor as null.
            if (clientId == null) throwMissingField(reader, "clientId")
            if (costCenterId == null) throwMissingField(reader, "costCenterId")
            if (departmentId == null) throwMissingField(reader, "departmentId")
            if (email == null) throwMissingField(reader, "email")
            if (employeeNumber == null) throwMissingField(reader, "employeeNumber")
            if (id == null) throwMissingField(reader, "id")
            if (isDeveloperTest == null) throwMissingField(reader, "isDeveloperTest")
            if (isSetPassword == null) throwMissingField(reader, "isSetPassword")
            if (mealplanIds == null) throwMissingField(reader, "mealplanIds")
            if (name == null) throwMissingField(reader, "name")
            if (profilePicture == null) throwMissingField(reader, "profilePicture")
            if (state == null) throwMissingField(reader, "state")
            if (userId == null) throwMissingField(reader, "userId")
            // ArrayList(mealplanIds) copies the collected list, so the model holds its own
            // ArrayList rather than the list built during reading.
            ClientMember2(clientId, costCenterId, createTime, deleteTime, departmentId, email, employeeNumber, estimatedDeleteTime, id, isDeveloperTest, isSetPassword, ArrayList(mealplanIds), name, operateDeletionAt, profilePicture, reservedDeletedAt, state, userId)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ClientMember2) {
        value as ClientMember2
            writer.name("clientId"); StringAdapter.toJson(writer, customScalarAdapters, value.clientId)
            writer.name("costCenterId"); StringAdapter.toJson(writer, customScalarAdapters, value.costCenterId)
            writer.name("createTime"); TimestampAdapter2.obj().nullable().toJson(writer, customScalarAdapters, value.createTime)
            writer.name("deleteTime"); DurationAdapter2.obj().nullable().toJson(writer, customScalarAdapters, value.deleteTime)
            writer.name("departmentId"); StringAdapter.toJson(writer, customScalarAdapters, value.departmentId)
            writer.name("email"); StringAdapter.toJson(writer, customScalarAdapters, value.email)
            writer.name("employeeNumber"); StringAdapter.toJson(writer, customScalarAdapters, value.employeeNumber)
            writer.name("estimatedDeleteTime"); TimestampAdapter3.obj().nullable().toJson(writer, customScalarAdapters, value.estimatedDeleteTime)
            writer.name("id"); StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("isDeveloperTest"); BooleanAdapter.toJson(writer, customScalarAdapters, value.isDeveloperTest)
            writer.name("isSetPassword"); BooleanAdapter.toJson(writer, customScalarAdapters, value.isSetPassword)
            // The array is written inline with beginArray and endArray and one StringAdapter call
            // per id, so an empty list is written as [].
            writer.name("mealplanIds"); writer.beginArray(); for (mealplanId in value.mealplanIds) StringAdapter.toJson(writer, customScalarAdapters, (mealplanId as String)); writer.endArray()
            writer.name("name"); StringAdapter.toJson(writer, customScalarAdapters, value.name)
            writer.name("operateDeletionAt"); DurationAdapter3.obj().nullable().toJson(writer, customScalarAdapters, value.operateDeletionAt)
            writer.name("profilePicture"); StringAdapter.toJson(writer, customScalarAdapters, value.profilePicture)
            writer.name("reservedDeletedAt"); TimestampAdapter4.obj().nullable().toJson(writer, customScalarAdapters, value.reservedDeletedAt)
            // UNKNOWN__ is written as its own rawValue, so an unrecognized state string read
            // earlier is not kept on output.
            writer.name("state"); writer.value(value.state.rawValue)
            writer.name("userId"); StringAdapter.toJson(writer, customScalarAdapters, value.userId)
    }
}
