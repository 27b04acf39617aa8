package app.graphql.adapter2

import app.graphql.adapter.Adapters
import app.graphql.adapter.CustomScalarAdapters
import app.graphql.adapter.ResponseAdapter
import app.graphql.json.JsonReader
import app.graphql.json.JsonWriter
import app.model4.CreatedAt2
import app.model4.ExpiredAt2
import app.model4.Verification3
import app.request.ClientMemberState
import app.request.ClientVerificationType
import app.ui5.throwMissingField

/**
 * Converts Verification3. createdAt and expiredAt may be absent or null, and the other six fields
 * are required.
 */
object MemberInviteAdapter : ResponseAdapter<Verification3> {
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
  public override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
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
        0 -> clientMemberId = Adapters.StringAdapter.read(reader, customScalarAdapters)
        // Adapters.nullable passes a JSON null through as null. createdAt is never checked in the
        // else branch, so an absent field also stays null.
        1 -> createdAt = Adapters.nullable(Adapters.obj(DurationAdapter6)).read(reader,
            customScalarAdapters)
        2 -> email = Adapters.StringAdapter.read(reader, customScalarAdapters)
        3 -> expiredAt = Adapters.nullable(Adapters.obj(TimestampAdapter8)).read(reader,
            customScalarAdapters)
        4 -> id = Adapters.StringAdapter.read(reader, customScalarAdapters)
        5 -> {
          // The !! means a null from nextString fails with NullPointerException, not through
          // throwMissingField.
          val stringValue = reader.nextString()!!
          // Unrecognized raw values map to UNKNOWN__
          state = ClientMemberState.entries.find { it.rawValue == stringValue } ?: ClientMemberState.UNKNOWN__
        }
        6 -> {
          val stringValue = reader.nextString()!!
          // This uses the same fallback as state: an unrecognized string becomes UNKNOWN__.
          type = ClientVerificationType.entries.find { it.rawValue == stringValue } ?: ClientVerificationType.UNKNOWN__
        }
        7 -> userId = Adapters.StringAdapter.read(reader, customScalarAdapters)
        else -> {
          // Only the six required fields are checked here. throwMissingField must not return for
          // the constructor to receive non-null values.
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

  public override fun write(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Verification3
  ) {
    writer.name("clientMemberId")
    Adapters.StringAdapter.write(writer, customScalarAdapters, value.clientMemberId)
    writer.name("createdAt")
    Adapters.nullable(Adapters.obj(DurationAdapter6)).write(writer, customScalarAdapters,
        value.createdAt)
    writer.name("email")
    Adapters.StringAdapter.write(writer, customScalarAdapters, value.email)
    writer.name("expiredAt")
    Adapters.nullable(Adapters.obj(TimestampAdapter8)).write(writer, customScalarAdapters,
        value.expiredAt)
    writer.name("id")
    Adapters.StringAdapter.write(writer, customScalarAdapters, value.id)
    writer.name("state")
    // The enum's rawValue is written, so a state read as UNKNOWN__ goes out as UNKNOWN__'s
    // rawValue rather than the string originally received.
    writer.value(value.state.rawValue)
    writer.name("type")
    writer.value(value.type.rawValue)
    writer.name("userId")
    Adapters.StringAdapter.write(writer, customScalarAdapters, value.userId)
  }
}
