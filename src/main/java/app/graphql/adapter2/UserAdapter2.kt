package app.graphql.adapter2

import app.graphql.adapter.Adapters
import app.graphql.adapter.CustomScalarAdapters
import app.graphql.adapter.ResponseAdapter
import app.graphql.json.JsonReader
import app.graphql.json.JsonWriter
import app.model4.ClientMember2
import app.model4.CreateTime
import app.model4.DeleteTime2
import app.model4.EstimatedDeleteTime
import app.model4.OperateDeletionTime
import app.model4.ReservedDeletedAt
import app.order3.BuilderHelpers
import app.request.UserState2
import app.ui5.throwMissingField

/**
 * Maps one JSON object to ClientMember2 and back. selectName returns a position in FIELD_NAMES, so
 * this list and the numbered branches in read must stay in the same order.
 */
object UserAdapter2 : ResponseAdapter {
    val FIELD_NAMES = listOf("clientId", "costCenterId", "createTime", "deleteTime", "departmentId", "email", "employeeNumber", "estimatedDeleteTime", "id", "isDeveloperTest", "isSetPassword", "mealplanIds", "name", "operateDeletionAt", "profilePicture", "reservedDeletedAt", "state", "userId")

    /**
     * Fields may arrive in any order. If a name appears twice, the later value overwrites the
     * earlier one. Any selectName result outside 0 to 17 ends the loop.
     */
    override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) = run {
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
                when (reader.selectName(FIELD_NAMES)) {
                    0 -> clientId = Adapters.stringAdapter.read(reader, customScalarAdapters)
                    1 -> costCenterId = Adapters.stringAdapter.read(reader, customScalarAdapters)
                    // createTime, deleteTime, estimatedDeleteTime, operateDeletionAt and
                    // reservedDeletedAt go through nullable adapters and are not checked after the
                    // loop. So they may stay null whether they are absent or sent as JSON null.
                    2 -> createTime = Adapters.nullable(Adapters.notNull(TimestampAdapter2)).read(reader, customScalarAdapters)
                    3 -> deleteTime = Adapters.nullable(Adapters.notNull(DurationAdapter2)).read(reader, customScalarAdapters)
                    4 -> departmentId = Adapters.stringAdapter.read(reader, customScalarAdapters)
                    5 -> email = Adapters.stringAdapter.read(reader, customScalarAdapters)
                    6 -> employeeNumber = Adapters.stringAdapter.read(reader, customScalarAdapters)
                    7 -> estimatedDeleteTime = Adapters.nullable(Adapters.notNull(TimestampAdapter3)).read(reader, customScalarAdapters)
                    8 -> id = Adapters.stringAdapter.read(reader, customScalarAdapters)
                    9 -> isDeveloperTest = Adapters.booleanAdapter.read(reader, customScalarAdapters)
                    10 -> isSetPassword = Adapters.booleanAdapter.read(reader, customScalarAdapters)
                    // Each element is read as a string while hasNext is true, and the array is
                    // then closed with endArray. An empty array gives an empty list, which still
                    // passes the mealplanIds check.
                    11 -> mealplanIds = BuilderHelpers.emptyListFrom(reader).apply { while (reader.hasNext()) this@apply += Adapters.stringAdapter.read(reader, customScalarAdapters) }.also { reader.endArray() }
                    12 -> name = Adapters.stringAdapter.read(reader, customScalarAdapters)
                    13 -> operateDeletionAt = Adapters.nullable(Adapters.notNull(DurationAdapter3)).read(reader, customScalarAdapters)
                    14 -> profilePicture = Adapters.stringAdapter.read(reader, customScalarAdapters)
                    15 -> reservedDeletedAt = Adapters.nullable(Adapters.notNull(TimestampAdapter4)).read(reader, customScalarAdapters)
                    16 -> {
                        // If nextString returns null, the !! throws a NullPointerException before
                        // the missing-field check is reached.
                        val rawState = reader.nextString()!!
                        // A string that matches no UserState2 rawValue becomes UNKNOWN__ instead
                        // of failing the read.
                        state = (UserState2.entries.firstOrNull { it.rawValue == rawState } ?: UserState2.UNKNOWN__)
                    }
                    17 -> userId = Adapters.stringAdapter.read(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // Every field without a nullable adapter is required. A field that never appeared is
            // reported by its wire name.
            if (clientId == null) reader.throwMissingField("clientId")
            if (costCenterId == null) reader.throwMissingField("costCenterId")
            if (departmentId == null) reader.throwMissingField("departmentId")
            if (email == null) reader.throwMissingField("email")
            if (employeeNumber == null) reader.throwMissingField("employeeNumber")
            if (id == null) reader.throwMissingField("id")
            if (isDeveloperTest == null) reader.throwMissingField("isDeveloperTest")
            if (isSetPassword == null) reader.throwMissingField("isSetPassword")
            if (mealplanIds == null) reader.throwMissingField("mealplanIds")
            if (name == null) reader.throwMissingField("name")
            if (profilePicture == null) reader.throwMissingField("profilePicture")
            if (state == null) reader.throwMissingField("state")
            if (userId == null) reader.throwMissingField("userId")
            // Arguments are positional and most are String. A reordered ClientMember2 parameter
            // list would still compile and silently swap values.
            ClientMember2(clientId, costCenterId, createTime, deleteTime, departmentId, email, employeeNumber, estimatedDeleteTime, id, isDeveloperTest, isSetPassword, mealplanIds, name, operateDeletionAt, profilePicture, reservedDeletedAt, state, userId)
    }

    /**
     * Writes only the name/value pairs, in FIELD_NAMES order; the enclosing object is not begun or
     * ended here. The cast throws ClassCastException if value is not a ClientMember2.
     */
    override fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Any) = run {
        value as ClientMember2
            writer.name("clientId"); Adapters.stringAdapter.write(writer, customScalarAdapters, value.clientId)
            writer.name("costCenterId"); Adapters.stringAdapter.write(writer, customScalarAdapters, value.costCenterId)
            writer.name("createTime"); Adapters.nullable(Adapters.notNull(TimestampAdapter2)).write(writer, customScalarAdapters, value.createTime)
            writer.name("deleteTime"); Adapters.nullable(Adapters.notNull(DurationAdapter2)).write(writer, customScalarAdapters, value.deleteTime)
            writer.name("departmentId"); Adapters.stringAdapter.write(writer, customScalarAdapters, value.departmentId)
            writer.name("email"); Adapters.stringAdapter.write(writer, customScalarAdapters, value.email)
            writer.name("employeeNumber"); Adapters.stringAdapter.write(writer, customScalarAdapters, value.employeeNumber)
            writer.name("estimatedDeleteTime"); Adapters.nullable(Adapters.notNull(TimestampAdapter3)).write(writer, customScalarAdapters, value.estimatedDeleteTime)
            writer.name("id"); Adapters.stringAdapter.write(writer, customScalarAdapters, value.id)
            writer.name("isDeveloperTest"); Adapters.booleanAdapter.write(writer, customScalarAdapters, value.isDeveloperTest)
            writer.name("isSetPassword"); Adapters.booleanAdapter.write(writer, customScalarAdapters, value.isSetPassword)
            // The array is opened and closed explicitly. An empty list writes an empty array,
            // which read accepts.
            writer.name("mealplanIds"); writer.beginArray(); for (mealplanId in value.mealplanIds) Adapters.stringAdapter.write(writer, customScalarAdapters, mealplanId); writer.endArray()
            writer.name("name"); Adapters.stringAdapter.write(writer, customScalarAdapters, value.name)
            writer.name("operateDeletionAt"); Adapters.nullable(Adapters.notNull(DurationAdapter3)).write(writer, customScalarAdapters, value.operateDeletionAt)
            writer.name("profilePicture"); Adapters.stringAdapter.write(writer, customScalarAdapters, value.profilePicture)
            writer.name("reservedDeletedAt"); Adapters.nullable(Adapters.notNull(TimestampAdapter4)).write(writer, customScalarAdapters, value.reservedDeletedAt)
            // A state read as UNKNOWN__ is written with UNKNOWN__'s rawValue, because the original
            // string from the read is not kept.
            writer.name("state"); writer.value(value.state.rawValue)
            writer.name("userId"); Adapters.stringAdapter.write(writer, customScalarAdapters, value.userId)
    }
}
