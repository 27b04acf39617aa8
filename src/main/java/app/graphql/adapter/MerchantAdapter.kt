/*
 * Turns a merchant JSON object into a MerchantInfo and back. fromJson reads seven keys in any
 * order. It hands headImage, location and qualification to their own object adapters wrapped with
 * obj(), and reads phone as a list of strings. toJson writes all seven keys in RESPONSE_NAMES
 * order through the same adapters. Only headImage is optional; the other six keys must be present
 * or missingField is called.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.order3.HeadImage3
import app.order3.Location6
import app.order3.MerchantInfo
import app.order3.Qualification
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.list

object MerchantAdapter : Adapter<MerchantInfo> {
  /**
   * The position of each name here is the branch number in fromJson's when, so inserting or
   * reordering a name means renumbering those branches.
   */
  val RESPONSE_NAMES = listOf("address", "headImage", "id", "location", "name",
      "phone", "qualification")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      MerchantInfo {
    var address: String? = null
    var headImage: HeadImage3? = null
    // Holds the JSON key id and is passed on as the id property of MerchantInfo.
    var identifier: String? = null
    var location: Location6? = null
    var name: String? = null
    var phone: List<String>? = null
    var qualification: Qualification? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> address = StringAdapter.fromJson(reader, customScalarAdapters)
        // nullable() lets a JSON null through as a null headImage, and no check below demands this
        // key, so an absent image and a null image both yield null.
        1 -> headImage = CdnImageListAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        2 -> identifier = StringAdapter.fromJson(reader, customScalarAdapters)
        3 -> location = LocationAdapter4.obj().fromJson(reader, customScalarAdapters)
        4 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
        // Each element is read with StringAdapter; an empty JSON array gives an empty list, which
        // still passes the presence check below.
        5 -> phone = StringAdapter.list().fromJson(reader, customScalarAdapters)
        6 -> qualification = StorefrontQualificationAdapter.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    if (address == null) {
      missingField(reader, "address")
    }

    if (identifier == null) {
      missingField(reader, "id")
    }

    if (location == null) {
      missingField(reader, "location")
    }

    if (name == null) {
      missingField(reader, "name")
    }

    if (phone == null) {
      missingField(reader, "phone")
    }

    if (qualification == null) {
      missingField(reader, "qualification")
    }

    return MerchantInfo(
      address = address,
      headImage = headImage,
      id = identifier,
      location = location,
      name = name,
      phone = phone,
      qualification = qualification,
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MerchantInfo,
  ) {
    writer.name("address")
    StringAdapter.toJson(writer, customScalarAdapters, value.address)

    writer.name("headImage")
    CdnImageListAdapter.obj().nullable().toJson(writer,
        customScalarAdapters, value.headImage)

    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)

    writer.name("location")
    LocationAdapter4.obj().toJson(writer, customScalarAdapters, value.location)

    writer.name("name")
    StringAdapter.toJson(writer, customScalarAdapters, value.name)

    writer.name("phone")
    StringAdapter.list().toJson(writer, customScalarAdapters, value.phone)

    writer.name("qualification")
    StorefrontQualificationAdapter.obj().toJson(writer, customScalarAdapters,
        value.qualification)
  }
}
