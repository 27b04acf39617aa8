/*
 * Reads and writes the Supervision model as a flat JSON object of sixteen fields: fourteen strings
 * and two arrays of nested objects. fromJson stores each field in a nullable local whenever
 * selectName reports that field's index in FIELD_NAMES. When no known index comes back, it checks
 * that every field was seen and builds the result. toJson writes the same sixteen names back in
 * list order. Neither method opens or closes the surrounding object, so callers reach this adapter
 * through an obj() wrapper or must already be positioned inside the object.
 */
package app.graphql.adapter2

import com.apollographql.apollo.api.CustomScalarAdapters
import app.model4.StringPair
import app.model4.SanitationCertificateUrlList
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.model4.Supervision
import app.ui5.throwMissingField
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.obj

object BusinessInfoAdapter : Adapter<Supervision> {
  /**
   * A name's position here is its branch number in fromJson: "businessLicenseUrlList" is index 4
   * and "sanitationCertificateUrlList" is index 12. Inserting or reordering a name shifts every
   * later branch and sends values into the wrong variables.
   */
  val FIELD_NAMES: List<String> = listOf(
      "businessAddress",
      "businessImage",
      "businessLicenseExpireTime",
      "businessLicenseNumber",
      "businessLicenseUrlList",
      "businessPermitNumber",
      "businessScope",
      "businessTime",
      "companyName",
      "legalRepresentative",
      "primaryBusiness",
      "restaurantId",
      "sanitationCertificateUrlList",
      "shanghaiBusinessLicenseUrl",
      "snowflakeId",
      "version"
  )
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Supervision {
    // Every field starts as null so the final check can tell a key that never appeared from one
    // that was read. A key repeated in the input simply overwrites the earlier value.
    var businessAddress: String? = null
    var businessImage: String? = null
    var businessLicenseExpireTime: String? = null
    var businessLicenseNumber: String? = null
    var businessLicenseUrlList: ArrayList<StringPair>? = null
    var businessPermitNumber: String? = null
    var businessScope: String? = null
    var businessTime: String? = null
    var companyName: String? = null
    var legalRepresentative: String? = null
    var primaryBusiness: String? = null
    var restaurantId: String? = null
    var sanitationCertificateUrlList: ArrayList<SanitationCertificateUrlList>? = null
    var shanghaiBusinessLicenseUrl: String? = null
    var snowflakeId: String? = null
    var version: String? = null
    while (true) {
      // Each call consumes one known key and returns its index, and the matching branch then reads
      // the value. Any result outside 0..15 falls to the else branch, which ends the read.
      when (reader.selectName(FIELD_NAMES)) {
        0 -> businessAddress = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> businessImage = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> businessLicenseExpireTime = StringAdapter.fromJson(reader, customScalarAdapters)
        3 -> businessLicenseNumber = StringAdapter.fromJson(reader, customScalarAdapters)
        // The array is read element by element with the KeyValueAdapter10 object adapter, so each
        // element must be a JSON object. An empty array yields an empty list, which still counts
        // as present.
        4 -> {
          val adapterNonNull = KeyValueAdapter10.obj()
          val readData: ArrayList<StringPair>
          readData = ArrayList<StringPair>()
          // beginArray expects an array token here, so a JSON null for this field fails at this
          // call rather than reaching the missing-field check.
          reader.beginArray()
          while (reader!!.hasNext()) {
              readData.add(adapterNonNull.fromJson(reader, customScalarAdapters))
          }
          reader.endArray()
          businessLicenseUrlList = readData
        }
        5 -> businessPermitNumber = StringAdapter.fromJson(reader, customScalarAdapters)
        6 -> businessScope = StringAdapter.fromJson(reader, customScalarAdapters)
        7 -> businessTime = StringAdapter.fromJson(reader, customScalarAdapters)
        8 -> companyName = StringAdapter.fromJson(reader, customScalarAdapters)
        9 -> legalRepresentative = StringAdapter.fromJson(reader, customScalarAdapters)
        10 -> primaryBusiness = StringAdapter.fromJson(reader, customScalarAdapters)
        11 -> restaurantId = StringAdapter.fromJson(reader, customScalarAdapters)
        // Uses the same element loop as index 4, but elements go through KeyValuePairAdapter3 and
        // become SanitationCertificateUrlList values.
        12 -> {
          val adapterNonNull = KeyValuePairAdapter3.obj()
          val readData: ArrayList<SanitationCertificateUrlList>
          readData = ArrayList<SanitationCertificateUrlList>()
          reader.beginArray()
          while (reader!!.hasNext()) {
              readData.add(adapterNonNull.fromJson(reader, customScalarAdapters))
          }
          reader.endArray()
          sanitationCertificateUrlList = readData
        }
        13 -> shanghaiBusinessLicenseUrl = StringAdapter.fromJson(reader, customScalarAdapters)
        14 -> snowflakeId = StringAdapter.fromJson(reader, customScalarAdapters)
        15 -> version = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> {
          // All sixteen fields are required here, and each is checked for null in FIELD_NAMES
          // order before the constructor is called.
          if (businessAddress == null) {
            throwMissingField(reader, "businessAddress")
          }
          if (businessImage == null) {
            throwMissingField(reader, "businessImage")
          }
          if (businessLicenseExpireTime == null) {
            throwMissingField(reader, "businessLicenseExpireTime")
          }
          if (businessLicenseNumber == null) {
            throwMissingField(reader, "businessLicenseNumber")
          }
          if (businessLicenseUrlList == null) {
            throwMissingField(reader, "businessLicenseUrlList")
          }
          if (businessPermitNumber == null) {
            throwMissingField(reader, "businessPermitNumber")
          }
          if (businessScope == null) {
            throwMissingField(reader, "businessScope")
          }
          if (businessTime == null) {
            throwMissingField(reader, "businessTime")
          }
          if (companyName == null) {
            throwMissingField(reader, "companyName")
          }
          if (legalRepresentative == null) {
            throwMissingField(reader, "legalRepresentative")
          }
          if (primaryBusiness == null) {
            throwMissingField(reader, "primaryBusiness")
          }
          if (restaurantId == null) {
            throwMissingField(reader, "restaurantId")
          }
          if (sanitationCertificateUrlList == null) {
            throwMissingField(reader, "sanitationCertificateUrlList")
          }
          if (shanghaiBusinessLicenseUrl == null) {
            throwMissingField(reader, "shanghaiBusinessLicenseUrl")
          }
          if (snowflakeId == null) {
            throwMissingField(reader, "snowflakeId")
          }
          if (version == null) {
            throwMissingField(reader, "version")
          }
          // Arguments are positional and follow FIELD_NAMES order, so businessLicenseUrlList is
          // the fifth argument and sanitationCertificateUrlList the thirteenth.
          return Supervision(businessAddress, businessImage, businessLicenseExpireTime, businessLicenseNumber, businessLicenseUrlList!!, businessPermitNumber, businessScope, businessTime, companyName, legalRepresentative, primaryBusiness, restaurantId, sanitationCertificateUrlList!!, shanghaiBusinessLicenseUrl, snowflakeId, version)
        }
      }
    }
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Supervision
  ) {
    // Names are written in the same order as FIELD_NAMES, so output from toJson that is read back
    // through fromJson fills every branch exactly once.
    writer.name("businessAddress")
    StringAdapter.toJson(writer, customScalarAdapters, value.businessAddress)
    writer.name("businessImage")
    StringAdapter.toJson(writer, customScalarAdapters, value.businessImage)
    writer.name("businessLicenseExpireTime")
    StringAdapter.toJson(writer, customScalarAdapters, value.businessLicenseExpireTime)
    writer.name("businessLicenseNumber")
    StringAdapter.toJson(writer, customScalarAdapters, value.businessLicenseNumber)
    writer.name("businessLicenseUrlList")
    // List elements use the same adapters as read: KeyValueAdapter10 here and
    // KeyValuePairAdapter3 for the second list. This keeps both directions consistent
    // for each array.
    val adapterNonNull = KeyValueAdapter10.obj()
    writer.beginArray()

    // Each element is written as one nested object. An empty list produces [] rather than dropping
    // the key, which matches fromJson treating an empty array as present.
    for(`it` in value.businessLicenseUrlList) {
      adapterNonNull.toJson(writer, customScalarAdapters, (it as StringPair))
    }

    writer.endArray()
    writer.name("businessPermitNumber")
    StringAdapter.toJson(writer, customScalarAdapters, value.businessPermitNumber)
    writer.name("businessScope")
    StringAdapter.toJson(writer, customScalarAdapters, value.businessScope)
    writer.name("businessTime")
    StringAdapter.toJson(writer, customScalarAdapters, value.businessTime)
    writer.name("companyName")
    StringAdapter.toJson(writer, customScalarAdapters, value.companyName)
    writer.name("legalRepresentative")
    StringAdapter.toJson(writer, customScalarAdapters, value.legalRepresentative)
    writer.name("primaryBusiness")
    StringAdapter.toJson(writer, customScalarAdapters, value.primaryBusiness)
    writer.name("restaurantId")
    StringAdapter.toJson(writer, customScalarAdapters, value.restaurantId)
    writer.name("sanitationCertificateUrlList")
    // A second local is needed because adapterNonNull already holds the KeyValueAdapter10 wrapper
    // used for the first list.
    val adapterNonNull1 = KeyValuePairAdapter3.obj()
    writer.beginArray()

    for(`it` in value.sanitationCertificateUrlList) {
      adapterNonNull1.toJson(writer, customScalarAdapters, (it as SanitationCertificateUrlList))
    }

    writer.endArray()
    writer.name("shanghaiBusinessLicenseUrl")
    StringAdapter.toJson(writer, customScalarAdapters, value.shanghaiBusinessLicenseUrl)
    writer.name("snowflakeId")
    StringAdapter.toJson(writer, customScalarAdapters, value.snowflakeId)
    writer.name("version")
    StringAdapter.toJson(writer, customScalarAdapters, value.version)
  }
}
