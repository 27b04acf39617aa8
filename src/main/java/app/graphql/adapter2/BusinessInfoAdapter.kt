package app.graphql.adapter2

import app.graphql.adapter.Adapters
import app.graphql.adapter.CustomScalarAdapters
import app.graphql.adapter.ResponseAdapter
import app.graphql.json.JsonReader
import app.graphql.json.JsonWriter
import app.model4.Supervision
import app.ui5.throwMissingField

/**
 * Converts a Supervision to and from a JSON object with sixteen fields. read requires all of them,
 * and write always emits all sixteen, including both lists.
 */
object BusinessInfoAdapter : ResponseAdapter<Supervision> {
  /**
   * Each position here is a branch number in read: index 4 is businessLicenseUrlList and 12 is
   * sanitationCertificateUrlList. Adding or reordering a name without renumbering the when
   * branches would store values in the wrong variables.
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
  /**
   * Fields may arrive in any order. If a name repeats, the last value wins, because each branch
   * overwrites its variable.
   */
  public override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Supervision {
    var businessAddress: String? = null
    var businessImage: String? = null
    var businessLicenseExpireTime: String? = null
    var businessLicenseNumber: String? = null
    var businessLicenseUrlList: MutableList<String>? = null
    var businessPermitNumber: String? = null
    var businessScope: String? = null
    var businessTime: String? = null
    var companyName: String? = null
    var legalRepresentative: String? = null
    var primaryBusiness: String? = null
    var restaurantId: String? = null
    var sanitationCertificateUrlList: MutableList<String>? = null
    var shanghaiBusinessLicenseUrl: String? = null
    var snowflakeId: String? = null
    var version: String? = null
    // The loop stops once selectName returns anything outside 0..15. That result counts as the end
    // of the object and leads to validation and construction.
    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> businessAddress = Adapters.StringAdapter.read(reader, customScalarAdapters)
        1 -> businessImage = Adapters.StringAdapter.read(reader, customScalarAdapters)
        2 -> businessLicenseExpireTime = Adapters.StringAdapter.read(reader, customScalarAdapters)
        3 -> businessLicenseNumber = Adapters.StringAdapter.read(reader, customScalarAdapters)
        // The array is read one element at a time. An empty array gives an empty list, which is
        // non-null and so passes the missing-field check.
        4 -> {
          val adapterNonNull = Adapters.obj(KeyValueAdapter10)
          val readData: MutableList<String>
          readData = ArrayList<String>()
          reader.beginArray()
          while (reader!!.hasNext()) {
              readData.add(adapterNonNull.read(reader, customScalarAdapters))
          }
          reader.endArray()
          businessLicenseUrlList = readData
        }
        5 -> businessPermitNumber = Adapters.StringAdapter.read(reader, customScalarAdapters)
        6 -> businessScope = Adapters.StringAdapter.read(reader, customScalarAdapters)
        7 -> businessTime = Adapters.StringAdapter.read(reader, customScalarAdapters)
        8 -> companyName = Adapters.StringAdapter.read(reader, customScalarAdapters)
        9 -> legalRepresentative = Adapters.StringAdapter.read(reader, customScalarAdapters)
        10 -> primaryBusiness = Adapters.StringAdapter.read(reader, customScalarAdapters)
        11 -> restaurantId = Adapters.StringAdapter.read(reader, customScalarAdapters)
        12 -> {
          val adapterNonNull = Adapters.obj(SanitationCertificateUrlAdapter)
          val readData: MutableList<String>
          readData = ArrayList<String>()
          reader.beginArray()
          while (reader!!.hasNext()) {
              readData.add(adapterNonNull.read(reader, customScalarAdapters))
          }
          reader.endArray()
          sanitationCertificateUrlList = readData
        }
        13 -> shanghaiBusinessLicenseUrl = Adapters.StringAdapter.read(reader, customScalarAdapters)
        14 -> snowflakeId = Adapters.StringAdapter.read(reader, customScalarAdapters)
        15 -> version = Adapters.StringAdapter.read(reader, customScalarAdapters)
        else -> {
          // throwMissingField must not return, because the constructor below takes non-null
          // values. The checks run in FIELD_NAMES order, so the first absent field in that order
          // is the one reported.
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
          // The lists passed in are the same ArrayList instances built in the array branches.
          return Supervision(businessAddress, businessImage, businessLicenseExpireTime, businessLicenseNumber, businessLicenseUrlList!!, businessPermitNumber, businessScope, businessTime, companyName, legalRepresentative, primaryBusiness, restaurantId, sanitationCertificateUrlList!!, shanghaiBusinessLicenseUrl, snowflakeId, version)
        }
      }
    }
  }

  /**
   * Only field names and values are written, with no beginObject or endObject. The caller must
   * open and close the enclosing object.
   */
  public override fun write(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Supervision
  ) {
    writer.name("businessAddress")
    Adapters.StringAdapter.write(writer, customScalarAdapters, value.businessAddress)
    writer.name("businessImage")
    Adapters.StringAdapter.write(writer, customScalarAdapters, value.businessImage)
    writer.name("businessLicenseExpireTime")
    Adapters.StringAdapter.write(writer, customScalarAdapters, value.businessLicenseExpireTime)
    writer.name("businessLicenseNumber")
    Adapters.StringAdapter.write(writer, customScalarAdapters, value.businessLicenseNumber)
    writer.name("businessLicenseUrlList")
    // List elements use the same adapters as read: KeyValueAdapter10 here and
    // SanitationCertificateUrlAdapter for the second list. This keeps both directions consistent
    // for each array.
    val adapterNonNull = Adapters.obj(KeyValueAdapter10)
    writer.beginArray()

    for(`it` in value.businessLicenseUrlList) {
      adapterNonNull.write(writer, customScalarAdapters, it)
    }

    writer.endArray()
    writer.name("businessPermitNumber")
    Adapters.StringAdapter.write(writer, customScalarAdapters, value.businessPermitNumber)
    writer.name("businessScope")
    Adapters.StringAdapter.write(writer, customScalarAdapters, value.businessScope)
    writer.name("businessTime")
    Adapters.StringAdapter.write(writer, customScalarAdapters, value.businessTime)
    writer.name("companyName")
    Adapters.StringAdapter.write(writer, customScalarAdapters, value.companyName)
    writer.name("legalRepresentative")
    Adapters.StringAdapter.write(writer, customScalarAdapters, value.legalRepresentative)
    writer.name("primaryBusiness")
    Adapters.StringAdapter.write(writer, customScalarAdapters, value.primaryBusiness)
    writer.name("restaurantId")
    Adapters.StringAdapter.write(writer, customScalarAdapters, value.restaurantId)
    writer.name("sanitationCertificateUrlList")
    val adapterNonNull1 = Adapters.obj(SanitationCertificateUrlAdapter)
    writer.beginArray()

    for(`it` in value.sanitationCertificateUrlList) {
      adapterNonNull1.write(writer, customScalarAdapters, it)
    }

    writer.endArray()
    writer.name("shanghaiBusinessLicenseUrl")
    Adapters.StringAdapter.write(writer, customScalarAdapters, value.shanghaiBusinessLicenseUrl)
    writer.name("snowflakeId")
    Adapters.StringAdapter.write(writer, customScalarAdapters, value.snowflakeId)
    writer.name("version")
    Adapters.StringAdapter.write(writer, customScalarAdapters, value.version)
  }
}
