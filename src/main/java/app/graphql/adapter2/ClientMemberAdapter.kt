package app.graphql.adapter2

import app.graphql.GraphQlAdapters.Adapters
import app.graphql.GraphQlAdapters.CustomScalarAdapters
import app.graphql.GraphQlAdapters.ResponseAdapter
import app.model4.CreatedAt
import app.model4.ExpiredAt
import app.model4.Verification2
import app.request.ClientMemberState
import app.request.ClientVerificationType
import app.ui5.ListUtils
import app.ui5.throwMissingField
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

/**
 * Maps one verification object. Six fields are required, while createdAt and expiredAt are
 * optional.
 */
object ClientMemberAdapter : ResponseAdapter<Verification2> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Verification2 {
    var clientMemberId: String? = null
    var createdAt: CreatedAt? = null
    var email: String? = null
    var expiredAt: ExpiredAt? = null
    var id: String? = null
    var state: ClientMemberState? = null
    var type: ClientVerificationType? = null
    var userId: String? = null

    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> clientMemberId = Adapters.string.fromJson(reader, customScalarAdapters)
        // createdAt is optional: no missing-field check follows for it.
        1 ->
            createdAt =
                Adapters.nullable(Adapters.notNull(TimestampValueAdapter2))
                    .fromJson(reader, customScalarAdapters)
        2 -> email = Adapters.string.fromJson(reader, customScalarAdapters)
        3 ->
            expiredAt =
                Adapters.nullable(Adapters.notNull(TimestampDataAdapter))
                    .fromJson(reader, customScalarAdapters)
        4 -> id = Adapters.string.fromJson(reader, customScalarAdapters)
        5 -> {
          // The !! fails on a null string, so state cannot arrive as JSON null.
          val rawValue = reader.nextString()!!
          // An unrecognised raw value maps to UNKNOWN__ instead of failing, so values added on the
          // server still parse.
          state = ClientMemberState.entries.find { it.rawValue == rawValue }
              ?: ClientMemberState.UNKNOWN__
        }
        6 -> {
          // type follows the same rule: null fails and unknown values become UNKNOWN__.
          val rawValue = reader.nextString()!!
          type = ClientVerificationType.entries.find { it.rawValue == rawValue }
              ?: ClientVerificationType.UNKNOWN__
        }
        7 -> userId = Adapters.string.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Checks run in declaration order, so the first missing required field is the one reported.
    if (clientMemberId == null) {
      reader.throwMissingField("clientMemberId")
    }

    if (email == null) {
      reader.throwMissingField("email")
    }

    if (id == null) {
      reader.throwMissingField("id")
    }

    if (state == null) {
      reader.throwMissingField("state")
    }

    if (type == null) {
      reader.throwMissingField("type")
    }

    if (userId == null) {
      reader.throwMissingField("userId")
    }

    return Verification2(
        clientMemberId = clientMemberId,
        createdAt = createdAt,
        email = email,
        expiredAt = expiredAt,
        id = id,
        state = state,
        type = type,
        userId = userId
    )
  }

  override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: Verification2
  ) {
    writer.name("clientMemberId")
    Adapters.string.toJson(writer, customScalarAdapters, value.clientMemberId)

    writer.name("createdAt")
    Adapters.nullable(Adapters.notNull(TimestampValueAdapter2)).toJson(writer, customScalarAdapters,
        value.createdAt)

    writer.name("email")
    Adapters.string.toJson(writer, customScalarAdapters, value.email)

    writer.name("expiredAt")
    Adapters.nullable(Adapters.notNull(TimestampDataAdapter)).toJson(writer, customScalarAdapters,
        value.expiredAt)

    writer.name("id")
    Adapters.string.toJson(writer, customScalarAdapters, value.id)

    writer.name("state")
    // Writes the enum's rawValue. A state read as UNKNOWN__ is written with UNKNOWN__'s own raw
    // value, not the string that was received.
    writer.value(value.state.rawValue)

    writer.name("type")
    writer.value(value.type.rawValue)

    writer.name("userId")
    Adapters.string.toJson(writer, customScalarAdapters, value.userId)
  }

  /**
   * The order must match the when branches, from clientMemberId at index 0 to userId at index 7.
   */
  private val FIELD_NAMES = ListUtils.listOf(
      "clientMemberId",
      "createdAt",
      "email",
      "expiredAt",
      "id",
      "state",
      "type",
      "userId"
  )
}
