/*
 * Converts Verification3 to and from a JSON object of eight fields. fromJson fills nullable locals
 * by the index selectName returns. It decodes createdAt and expiredAt through nested object
 * adapters and decodes the two enum fields by matching raw strings. It then requires six fields
 * before building the result, while createdAt and expiredAt may be absent or null. toJson writes
 * all eight names in list order, with enums written as their rawValue.
 */
package app.graphql.adapter2

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.model4.CreatedAt2
import app.model4.ExpiredAt2
import app.model4.Verification3
import app.request.ClientMemberState
import app.request.ClientVerificationType
import app.ui5.throwMissingField
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object MemberInviteAdapter : Adapter<Verification3> {
  /**
   * A name's position is its branch number in fromJson; for example, "state" is 5 and "type" is 6,
   * so this order must stay in step with the when.
   */
  val FIELD_NAMES: List<String> = listOf(
      "clientMemberId",
      "createdAt",
      "email",
      "expiredAt",
      "id",
      "state",
      "type",
      "userId"
  )
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Verification3 {
    var clientMemberId: String? = null
    var createdAt: CreatedAt2? = null
    var email: String? = null
    var expiredAt: ExpiredAt2? = null
    var id: String? = null
    var state: ClientMemberState? = null
    var type: ClientVerificationType? = null
    var userId: String? = null
    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> clientMemberId = StringAdapter.fromJson(reader, customScalarAdapters)
        // nullable() lets a JSON null through as null. A missing key also leaves createdAt null,
        // and neither case is checked later.
        1 -> createdAt = DurationAdapter6.obj().nullable().fromJson(reader,
            customScalarAdapters)
        2 -> email = StringAdapter.fromJson(reader, customScalarAdapters)
        3 -> expiredAt = TimestampAdapter8.obj().nullable().fromJson(reader,
            customScalarAdapters)
        4 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        5 -> {
          // The !! turns a null result from nextString into an exception here, before the
          // missing-field check is reached.
          val stringValue = reader.nextString()!!
          // Unrecognized raw values map to UNKNOWN__
          state = ClientMemberState.entries.find { it.rawValue == stringValue } ?: ClientMemberState.UNKNOWN__
        }
        6 -> {
          val stringValue = reader.nextString()!!
          // type uses the same lookup: an unmatched string yields
          // ClientVerificationType.UNKNOWN__, so type is never null after this branch runs.
          type = ClientVerificationType.entries.find { it.rawValue == stringValue } ?: ClientVerificationType.UNKNOWN__
        }
        7 -> userId = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> {
          // Only six fields are required; createdAt and expiredAt are left out of these checks and
          // passed on as they are.
          if (clientMemberId == null) {
            throwMissingField(reader, "clientMemberId")
          }
          if (email == null) {
            throwMissingField(reader, "email")
          }
          if (id == null) {
            throwMissingField(reader, "id")
          }
          if (state == null) {
            throwMissingField(reader, "state")
          }
          if (type == null) {
            throwMissingField(reader, "type")
          }
          if (userId == null) {
            throwMissingField(reader, "userId")
          }
          return Verification3(clientMemberId, createdAt, email, expiredAt, id, state, type, userId)
        }
      }
    }
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Verification3
  ) {
    writer.name("clientMemberId")
    StringAdapter.toJson(writer, customScalarAdapters, value.clientMemberId)
    writer.name("createdAt")
    DurationAdapter6.obj().nullable().toJson(writer, customScalarAdapters,
        value.createdAt)
    writer.name("email")
    StringAdapter.toJson(writer, customScalarAdapters, value.email)
    writer.name("expiredAt")
    TimestampAdapter8.obj().nullable().toJson(writer, customScalarAdapters,
        value.expiredAt)
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("state")
    // Enums are written by rawValue, so a value decoded as UNKNOWN__ is written as that entry's
    // rawValue, not as the original unrecognized string.
    writer.value(value.state.rawValue)
    writer.name("type")
    writer.value(value.type.rawValue)
    writer.name("userId")
    StringAdapter.toJson(writer, customScalarAdapters, value.userId)
  }
}
