/*
 * Converts a ClientMember3 member record to and from JSON across eighteen fields: plain strings
 * and booleans, five optional time values handled by nested adapters, a list of mealplan ids and a
 * state enum. fromJson keeps one nullable local per field, fills the locals as keys arrive in any
 * order, then checks the thirteen required ones before building the object. toJson writes every
 * field in the order of RESPONSE_FIELDS. In places it uses BuilderHelpers helpers that also write
 * the next field's name, so the name calls for those fields are intentionally absent.
 */
package app.graphql.adapter2

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter
import app.model4.ClientMember3
import app.model4.CreateTime2
import app.model4.DeleteTime3
import app.model4.EstimatedDeleteTime2
import app.model4.OperateDeletionAt
import app.model4.ReservedDeletedAt2
import app.order3.BuilderHelpers
import app.request.UserState2
import app.ui5.throwMissingField
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object UserAdapter3 : Adapter<ClientMember3> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ClientMember3 {
        var clientId: String? = null
        var costCenterId: String? = null
        var createTime: CreateTime2? = null
        var deleteTime: DeleteTime3? = null
        var departmentId: String? = null
        var email: String? = null
        var employeeNumber: String? = null
        var estimatedDeleteTime: EstimatedDeleteTime2? = null
        var id: String? = null
        var isDeveloperTest: Boolean? = null
        var isSetPassword: Boolean? = null
        var mealplanIds: MutableList<String>? = null
        var name: String? = null
        var operateDeletionAt: OperateDeletionAt? = null
        var profilePicture: String? = null
        var reservedDeletedAt: ReservedDeletedAt2? = null
        var state: UserState2? = null
        var userId: String? = null
        while (true) {
            // The number on each branch is the key's position in RESPONSE_FIELDS, for example
            // mealplanIds is 11 and state is 16, so inserting a name into the list means
            // renumbering every later branch.
            when (reader.selectName(RESPONSE_FIELDS)) {
                0 -> clientId = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> costCenterId = StringAdapter.fromJson(reader, customScalarAdapters)
                // The time fields go through obj().nullable(), so a JSON null gives null, and they
                // are not in the checks below, so a missing key also leaves null.
                2 -> createTime = TimestampAdapter5.obj().nullable().fromJson(reader, customScalarAdapters)
                3 -> deleteTime = DurationAdapter4.obj().nullable().fromJson(reader, customScalarAdapters)
                4 -> departmentId = StringAdapter.fromJson(reader, customScalarAdapters)
                5 -> email = StringAdapter.fromJson(reader, customScalarAdapters)
                6 -> employeeNumber = StringAdapter.fromJson(reader, customScalarAdapters)
                7 -> estimatedDeleteTime = TimespanAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                8 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                9 -> isDeveloperTest = BooleanAdapter.fromJson(reader, customScalarAdapters)
                10 -> isSetPassword = BooleanAdapter.fromJson(reader, customScalarAdapters)
                // The list is built one element at a time: each array entry is read with
                // StringAdapter until hasNext is false, then endArray consumes the closing
                // bracket. An empty array gives an empty list, which still counts as present.
                11 -> {
                    val adapter = StringAdapter
                    mealplanIds = BuilderHelpers.beginList(reader)
                    while (reader.hasNext()) mealplanIds.add(adapter.fromJson(reader, customScalarAdapters))
                    reader.endArray()
                }

                12 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                13 -> operateDeletionAt = TimestampAdapter6.obj().nullable().fromJson(reader, customScalarAdapters)
                14 -> profilePicture = StringAdapter.fromJson(reader, customScalarAdapters)
                15 -> reservedDeletedAt = DurationAdapter5.obj().nullable().fromJson(reader, customScalarAdapters)
                16 -> {
                    val stateRawValue = reader.nextString()!!
                    // A raw value that matches no entry's rawValue falls back to UNKNOWN__, so
                    // state is never null once this key has been read.
                    state = UserState2.entries.firstOrNull { it.rawValue == stateRawValue } ?: UserState2.UNKNOWN__
                }

                17 -> userId = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Only the thirteen required fields are checked, and the five time fields may stay null.
        // The first missing field in this order is the one reported.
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
        // mealplanIds is copied into a new ArrayList, so the built object does not share the list
        // that was filled during parsing.
        return ClientMember3(
            clientId = clientId,
            costCenterId = costCenterId,
            createTime = createTime,
            deleteTime = deleteTime,
            departmentId = departmentId,
            email = email,
            employeeNumber = employeeNumber,
            estimatedDeleteTime = estimatedDeleteTime,
            id = id,
            isDeveloperTest = isDeveloperTest,
            isSetPassword = isSetPassword,
            mealplanIds = ArrayList(mealplanIds),
            name = name,
            operateDeletionAt = operateDeletionAt,
            profilePicture = profilePicture,
            reservedDeletedAt = reservedDeletedAt,
            state = state,
            userId = userId)
    }

    /**
     * Writes only the fields, with no beginObject or endObject, in the same order as
     * RESPONSE_FIELDS, so the caller owns the enclosing object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ClientMember3) {
        writer.name("clientId")
        StringAdapter.toJson(writer, customScalarAdapters, value.clientId)
        writer.name("costCenterId")
        StringAdapter.toJson(writer, customScalarAdapters, value.costCenterId)
        writer.name("createTime")
        TimestampAdapter5.obj().nullable().toJson(writer, customScalarAdapters, value.createTime)
        writer.name("deleteTime")
        DurationAdapter4.obj().nullable().toJson(writer, customScalarAdapters, value.deleteTime)
        writer.name("departmentId")
        StringAdapter.toJson(writer, customScalarAdapters, value.departmentId)
        writer.name("email")
        StringAdapter.toJson(writer, customScalarAdapters, value.email)
        writer.name("employeeNumber")
        StringAdapter.toJson(writer, customScalarAdapters, value.employeeNumber)
        writer.name("estimatedDeleteTime")
        TimespanAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.estimatedDeleteTime)
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("isDeveloperTest")
        // Writes the value, then the name of the following field
        BuilderHelpers.writeBooleanAdapter(value.isDeveloperTest, BooleanAdapter, writer, customScalarAdapters, "isSetPassword")
        // Here the helper writes isSetPassword's value and then the name mealplanIds, which is why
        // the array starts right away with no writer.name call in between.
        BuilderHelpers.writeBooleanAdapter(value.isSetPassword, BooleanAdapter, writer, customScalarAdapters, "mealplanIds")
        val ids = value.mealplanIds
        // An empty mealplanIds list still produces an empty JSON array, never a missing key.
        writer.beginArray()
        for (mealplanId in ids) StringAdapter.toJson(writer, customScalarAdapters, (mealplanId as String))
        writer.endArray()
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("operateDeletionAt")
        TimestampAdapter6.obj().nullable().toJson(writer, customScalarAdapters, value.operateDeletionAt)
        writer.name("profilePicture")
        StringAdapter.toJson(writer, customScalarAdapters, value.profilePicture)
        writer.name("reservedDeletedAt")
        DurationAdapter5.obj().nullable().toJson(writer, customScalarAdapters, value.reservedDeletedAt)
        writer.name("state")
        // Only the enum's rawValue is written, so a state read as UNKNOWN__ is written back as
        // UNKNOWN__'s raw value, not as the string originally received.
        writer.value(value.state.rawValue)
        writer.name("userId")
        StringAdapter.toJson(writer, customScalarAdapters, value.userId)
    }

    /**
     * Holds eighteen names, and each name's index is what selectName returns and what the when
     * branches in fromJson match on.
     */
    val RESPONSE_FIELDS: List<String> = listOf("clientId", "costCenterId", "createTime", "deleteTime", "departmentId", "email", "employeeNumber", "estimatedDeleteTime", "id", "isDeveloperTest", "isSetPassword", "mealplanIds", "name", "operateDeletionAt", "profilePicture", "reservedDeletedAt",
        "state", "userId")
}
