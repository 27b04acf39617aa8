/*
 * Converts a User5 between JSON and Kotlin. Of its seven members, six are required and checked
 * after the read loop. permanentUnregisterTimestamp alone is nullable and may be absent or null.
 * The state member is a UserState3 enum read from its string through safeValueOf and written back
 * as rawValue, while the other members use the standard scalar adapters.
 */
package app.graphql.adapter2

import app.model4.User5
import app.request.UserState3
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object UserAdapter4 : Adapter<User5> {
  /**
   * Each name's position is the index its when branch in fromJson matches, so reordering this list
   * means renumbering those branches.
   */
  val FIELD_NAMES = listOf(
      "countryCode",
      "id",
      "name",
      "permanentUnregisterTimestamp",
      "phone",
      "profilePicture",
      "state",
  )

   override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): User5 {
    var countryCode: Int? = null
    var id: String? = null
    var name: String? = null
    var permanentUnregisterTimestamp: String? = null
    var phone: String? = null
    var profilePicture: String? = null
    var state: UserState3? = null

    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> countryCode = IntAdapter.fromJson(reader, customScalarAdapters)
        1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
        // NullableStringAdapter accepts a JSON null here. This field also has no missingField
        // check below, so an absent key leaves it null as well.
        3 -> permanentUnregisterTimestamp = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        4 -> phone = StringAdapter.fromJson(reader, customScalarAdapters)
        5 -> profilePicture = StringAdapter.fromJson(reader, customScalarAdapters)
        // The enum comes from the raw string through safeValueOf instead of a scalar adapter.
        6 -> state = UserState3.safeValueOf(reader.nextString()!!)
        else -> break
      }
    }
    // The checks follow FIELD_NAMES order but skip permanentUnregisterTimestamp. missingField
    // throws at the first absent member, so only that name is reported.
    if (countryCode == null) {
      missingField(reader, "countryCode")
    }

    if (id == null) {
      missingField(reader, "id")
    }

    if (name == null) {
      missingField(reader, "name")
    }

    if (phone == null) {
      missingField(reader, "phone")
    }

    if (profilePicture == null) {
      missingField(reader, "profilePicture")
    }

    if (state == null) {
      missingField(reader, "state")
    }

    return User5(
      countryCode = countryCode,
      id = id,
      name = name,
      permanentUnregisterTimestamp = permanentUnregisterTimestamp,
      phone = phone,
      profilePicture = profilePicture,
      state = state
    )
  }

   override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: User5) {
    writer.name("countryCode")
    IntAdapter.toJson(writer, customScalarAdapters, value.countryCode)

    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)

    writer.name("name")
    StringAdapter.toJson(writer, customScalarAdapters, value.name)

    writer.name("permanentUnregisterTimestamp")
    // Written even when null, so this key appears in every output object.
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.permanentUnregisterTimestamp)

    writer.name("phone")
    StringAdapter.toJson(writer, customScalarAdapters, value.phone)

    writer.name("profilePicture")
    StringAdapter.toJson(writer, customScalarAdapters, value.profilePicture)

    writer.name("state")
    // state is written as its rawValue string, the same form fromJson reads.
    writer.value(value.state.rawValue)
  }
}
