/*
 * Converts the checkout settings object into an Extra4 and back. fromJson reads nine fields in any
 * order. It uses KeyValuePairAdapter3 through obj() for each cdnImages element, StringAdapter for
 * the phone and tel arrays, and a rawValue lookup on SupportPayment for supportPayments. After the
 * loop, every field must be present. toJson writes the fields in responseNames order and wraps
 * each list in beginArray and endArray.
 */
package app.graphql.adapter

import api.input.SupportPayment
import app.order3.Extra4
import app.order3.Image14
import app.ui5.throwMissingField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

object CheckoutSettingsAdapter : Adapter<Extra4> {
  /**
   * The indices 0 to 8 in the when below follow this order, so inserting a name shifts every later
   * branch.
   */
  private val responseNames = listOf<String>(
    "cdnImages",
    "checkoutMode",
    "comment",
    "corpId",
    "enableToCUser",
    "phone",
    "refId",
    "supportPayments",
    "tel"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Extra4 {
    var _cdnImages: List<Image14>? = null
    var _checkoutMode: Boolean? = null
    var _comment: String? = null
    var _corpId: String? = null
    var _enableToCUser: Boolean? = null
    var _phone: List<String>? = null
    var _refId: String? = null
    var _supportPayments: List<SupportPayment>? = null
    var _tel: List<String>? = null
    while (true) {
      when (reader.selectName(responseNames)) {
        // obj() wraps the element adapter so that each array item is read as a full nested object.
        // An empty JSON array gives an empty list, which still passes the presence check below.
        0 -> { val adp = KeyValuePairAdapter3.obj(); _cdnImages = ArrayList<Image14>().also{
          reader.beginArray();while(reader.hasNext()){it.add(adp.fromJson(reader,customScalarAdapters))}}; reader.endArray() }
        1 -> _checkoutMode = BooleanAdapter.fromJson(reader, customScalarAdapters)
        2 -> _comment = StringAdapter.fromJson(reader, customScalarAdapters)
        3 -> _corpId = StringAdapter.fromJson(reader, customScalarAdapters)
        4 -> _enableToCUser = BooleanAdapter.fromJson(reader, customScalarAdapters)
        5 -> { val adp = StringAdapter; _phone = ArrayList<String>().also{
          reader.beginArray();while(reader.hasNext()){it.add(adp.fromJson(reader,customScalarAdapters))}}; reader.endArray() }
        6 -> _refId = StringAdapter.fromJson(reader, customScalarAdapters)
        7 -> { val adp = StringAdapter; _supportPayments = ArrayList<SupportPayment>().also{
          // Each string is matched against the SupportPayment rawValue entries. A string that
          // matches no entry becomes UNKNOWN__, so toJson later writes UNKNOWN__.rawValue and the
          // original text is not kept.
          reader.beginArray();while(reader.hasNext()){val rawValue = reader.nextString()!!;it.add(SupportPayment.entries.find{entry -> entry.rawValue==rawValue}?:SupportPayment.UNKNOWN__)}}; reader.endArray() }
        8 -> { val adp = StringAdapter; _tel = ArrayList<String>().also{
          reader.beginArray();while(reader.hasNext()){it.add(adp.fromJson(reader,customScalarAdapters))}}; reader.endArray() }
        else -> break
      }
    }
    val __cdnImages = _cdnImages
    if (__cdnImages == null) {
      throwMissingField(reader, "cdnImages")
    }
    val __checkoutMode = _checkoutMode
    if (__checkoutMode == null) {
      throwMissingField(reader, "checkoutMode")
    }
    val __comment = _comment
    if (__comment == null) {
      throwMissingField(reader, "comment")
    }
    val __corpId = _corpId
    if (__corpId == null) {
      throwMissingField(reader, "corpId")
    }
    val __enableToCUser = _enableToCUser
    if (__enableToCUser == null) {
      throwMissingField(reader, "enableToCUser")
    }
    val __phone = _phone
    if (__phone == null) {
      throwMissingField(reader, "phone")
    }
    val __refId = _refId
    if (__refId == null) {
      throwMissingField(reader, "refId")
    }
    val __supportPayments = _supportPayments
    if (__supportPayments == null) {
      throwMissingField(reader, "supportPayments")
    }
    val __tel = _tel
    if (__tel == null) {
      throwMissingField(reader, "tel")
    }
    // Extra4 is built by position, in an order that differs from responseNames: comment, corpId
    // and refId, then the lists, then the two Booleans. New fields must follow the constructor's
    // parameter order, not this list.
    return Extra4(
      __comment,
      __corpId,
      __refId,
      __cdnImages,
      __phone,
      __supportPayments,
      __tel,
      __checkoutMode,
      __enableToCUser,
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Extra4
  ) {
    writer.name("cdnImages")
    // Each Image14 is written with the same obj()-wrapped adapter used for reading, so cdnImages
    // round-trips as an array of key/value objects.
    val adp = KeyValuePairAdapter3.obj();writer.beginArray();value.cdnImages.forEach{adp.toJson(writer,customScalarAdapters,it)};writer.endArray()
    writer.name("checkoutMode")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.checkoutMode)
    writer.name("comment")
    StringAdapter.toJson(writer, customScalarAdapters, value.comment)
    writer.name("corpId")
    StringAdapter.toJson(writer, customScalarAdapters, value.corpId)
    writer.name("enableToCUser")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.enableToCUser)
    writer.name("phone")
    val adp_phone = StringAdapter;writer.beginArray();value.phone.forEach{adp_phone.toJson(writer,customScalarAdapters,it)};writer.endArray()
    writer.name("refId")
    StringAdapter.toJson(writer, customScalarAdapters, value.refId)
    writer.name("supportPayments")
    // Enum values are written directly as their raw strings rather than through an adapter, which
    // mirrors the rawValue lookup in fromJson.
    writer.beginArray();value.supportPayments.forEach{writer.value(it.rawValue)};writer.endArray()
    writer.name("tel")
    val adp_tel = StringAdapter;writer.beginArray();value.tel.forEach{adp_tel.toJson(writer,customScalarAdapters,it)};writer.endArray()
  }
}
