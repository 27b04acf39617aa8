/*
 * Converts a JSON object of eight fields to Verification2 and back. Strings use StringAdapter, the
 * two timestamps go through obj().nullable() wrappers around their own adapters, and the two enum
 * fields are matched by their raw string. fromJson gathers fields in any order, then requires
 * every field except createdAt and expiredAt. toJson writes all eight names in FIELD_NAMES order.
 */
package app.graphql.adapter2

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import app.model4.CreatedAt
import app.model4.ExpiredAt
import app.model4.Verification2
import app.request.ClientMemberState
import app.request.ClientVerificationType
import app.ui5.ListUtils
import app.ui5.throwMissingField
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object ClientMemberAdapter : Adapter<Verification2> {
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
        0 -> clientMemberId = StringAdapter.fromJson(reader, customScalarAdapters)
        // nullable() lets a JSON null here become a null createdAt instead of reaching the wrapped
        // object adapter, which is why createdAt has no required check below.
        1 ->
            createdAt =
                TimestampValueAdapter2.obj().nullable()
                    .fromJson(reader, customScalarAdapters)
        2 -> email = StringAdapter.fromJson(reader, customScalarAdapters)
        3 ->
            expiredAt =
                TimestampDataAdapter.obj().nullable()
                    .fromJson(reader, customScalarAdapters)
        4 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        5 -> {
          // The enum is matched by comparing each entry's rawValue with the string read; a string
          // with no match becomes UNKNOWN__ instead of failing the read. Because of the !!, a JSON
          // null in this field throws NullPointerException.
          val rawValue = reader.nextString()!!
          state = ClientMemberState.entries.find { it.rawValue == rawValue }
              ?: ClientMemberState.UNKNOWN__
        }
        6 -> {
          // Same lookup as for state; an unmatched string falls back to
          // ClientVerificationType.UNKNOWN__.
          val rawValue = reader.nextString()!!
          type = ClientVerificationType.entries.find { it.rawValue == rawValue }
              ?: ClientVerificationType.UNKNOWN__
        }
        7 -> userId = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Six of the eight fields are checked here; createdAt and expiredAt may be absent.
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
    StringAdapter.toJson(writer, customScalarAdapters, value.clientMemberId)

    writer.name("createdAt")
    TimestampValueAdapter2.obj().nullable().toJson(writer, customScalarAdapters,
        value.createdAt)

    writer.name("email")
    StringAdapter.toJson(writer, customScalarAdapters, value.email)

    writer.name("expiredAt")
    TimestampDataAdapter.obj().nullable().toJson(writer, customScalarAdapters,
        value.expiredAt)

    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)

    writer.name("state")
    // Enums are written back as their rawValue string, the same form fromJson matches against, so
    // a decoded value writes out the string it came from unless it fell back to UNKNOWN__.
    writer.value(value.state.rawValue)

    writer.name("type")
    writer.value(value.type.rawValue)

    writer.name("userId")
    StringAdapter.toJson(writer, customScalarAdapters, value.userId)
  }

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
