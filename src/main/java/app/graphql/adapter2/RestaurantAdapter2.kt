/*
 * Converts Restaurant2 to and from a JSON object of eighteen fields. Scalars go through Apollo's
 * String, Boolean and Int adapters, and the cdnImages and cover arrays are read element by
 * element. kind is matched against RestaurantKind raw values, and extra and location are nested
 * objects that may be null. Every field except extra and location must be present after reading.
 * When writing, BuilderHelpers emits some field names in place of writer.name, so the calls in
 * toJson must keep their order.
 */
package app.graphql.adapter2

import app.model4.Extra
import app.model4.CdnImageKeyValue
import app.model4.Location2
import app.model4.Restaurant2
import app.order3.BuilderHelpers
import app.request.RestaurantKind
import app.ui5.throwMissingField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object RestaurantAdapter2 : Adapter<Restaurant2> {
  /**
   * Branch numbers in fromJson are positions in this list, so inserting a name shifts every later
   * index and each later branch must be renumbered.
   */
  private val RESPONSE_NAMES: List<String> = listOf("alphabet", "cafeteriaId", "cdnImages", "cover", "extra", "flags", "id", "isDev", "kind", "location", "name", "rating", "snowflakeId", "style", "subtitle", "supportVerifyOrder", "uuid", "waitingCall")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Restaurant2 {
    var _alphabet: String? = null
    var _cafeteriaId: String? = null
    var _cdnImages: ArrayList<Any?>? = null
    var _cover: ArrayList<Any?>? = null
    var _extra: Extra? = null
    var _flags: String? = null
    var _id: String? = null
    var _isDev: Boolean? = null
    var _kind: RestaurantKind? = null
    var _location: Location2? = null
    var _name: String? = null
    var _rating: Int? = null
    var _snowflakeId: String? = null
    var _style: String? = null
    var _subtitle: String? = null
    var _supportVerifyOrder: Boolean? = null
    var _uuid: String? = null
    var _waitingCall: Int? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _alphabet = StringAdapter.fromJson(reader, customScalarAdapters)

        1 -> _cafeteriaId = StringAdapter.fromJson(reader, customScalarAdapters)

        // Each cdnImages element is parsed by KeyValuePairAdapter wrapped in obj(), one nested
        // object per element, until hasNext reports the end of the array; an empty array gives an
        // empty, non-null list.
        2 -> {
          val _tmp = KeyValuePairAdapter.obj()
          val _result = BuilderHelpers.emptyListFrom(reader)
          while (reader.hasNext()) {
            val it = _tmp.fromJson(reader, customScalarAdapters)
            _result.add(it)
          }
          reader.endArray()
          _cdnImages = _result
        }
        // cover is an array of plain strings, collected with StringAdapter in the same way.
        3 -> {
          val _tmp = StringAdapter
          val _result = BuilderHelpers.emptyListFrom(reader)
          while (reader.hasNext()) {
            val it = _tmp.fromJson(reader, customScalarAdapters)
            _result.add(it)
          }
          reader.endArray()
          _cover = _result
        }
        // nullable() lets a JSON null through as null, and extra has no missing-field check below,
        // so it stays null when it is absent or null.
        4 -> _extra = MerchantInfoAdapter.obj().nullable().fromJson(reader, customScalarAdapters)

        5 -> _flags = StringAdapter.fromJson(reader, customScalarAdapters)

        6 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)

        7 -> _isDev = BooleanAdapter.fromJson(reader, customScalarAdapters)

        // kind is read as a raw string and matched by rawValue. An unmatched value such as "foo"
        // becomes UNKNOWN__ rather than failing, while a JSON null fails at the !!.
        8 -> {
          val __kind = reader.nextString()!!
          _kind = RestaurantKind.entries.firstOrNull { it.rawValue == __kind }
            ?: RestaurantKind.UNKNOWN__
        }
        // location is optional like extra: LatLngAdapter runs inside nullable(), and no
        // missing-field check follows.
        9 -> _location = LatLngAdapter.obj().nullable().fromJson(reader, customScalarAdapters)

        10 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)

        11 -> _rating = IntAdapter.fromJson(reader, customScalarAdapters)

        12 -> _snowflakeId = StringAdapter.fromJson(reader, customScalarAdapters)

        13 -> _style = StringAdapter.fromJson(reader, customScalarAdapters)

        14 -> _subtitle = StringAdapter.fromJson(reader, customScalarAdapters)

        15 -> _supportVerifyOrder = BooleanAdapter.fromJson(reader, customScalarAdapters)

        16 -> _uuid = StringAdapter.fromJson(reader, customScalarAdapters)

        17 -> _waitingCall = IntAdapter.fromJson(reader, customScalarAdapters)

        else -> break
      }
    }
    // The required fields are checked in declaration order after the loop, so their keys may
    // appear anywhere in the object; an absent one reaches throwMissingField with its name.
    val alphabet = _alphabet ?: throwMissingField(reader, "alphabet")
    val cafeteriaId = _cafeteriaId ?: throwMissingField(reader, "cafeteriaId")
    val cdnImages = _cdnImages ?: throwMissingField(reader, "cdnImages")
    val cover = _cover ?: throwMissingField(reader, "cover")
    // extra and location skip the check, so Restaurant2 receives null for them when they are
    // missing.
    val extra = _extra
    val flags = _flags ?: throwMissingField(reader, "flags")
    val id = _id ?: throwMissingField(reader, "id")
    val isDev = _isDev ?: throwMissingField(reader, "isDev")
    val kind = _kind ?: throwMissingField(reader, "kind")
    val location = _location
    val name = _name ?: throwMissingField(reader, "name")
    val rating = _rating ?: throwMissingField(reader, "rating")
    val snowflakeId = _snowflakeId ?: throwMissingField(reader, "snowflakeId")
    val style = _style ?: throwMissingField(reader, "style")
    val subtitle = _subtitle ?: throwMissingField(reader, "subtitle")
    val supportVerifyOrder = _supportVerifyOrder ?: throwMissingField(reader,
        "supportVerifyOrder")
    val uuid = _uuid ?: throwMissingField(reader, "uuid")
    val waitingCall = _waitingCall ?: throwMissingField(reader, "waitingCall")
    return Restaurant2(
      alphabet = alphabet,
      cafeteriaId = cafeteriaId,
      cdnImages = cdnImages,
      cover = cover,
      extra = extra,
      flags = flags,
      id = id,
      isDev = isDev,
      kind = kind,
      location = location,
      name = name,
      rating = rating,
      snowflakeId = snowflakeId,
      style = style,
      subtitle = subtitle,
      supportVerifyOrder = supportVerifyOrder,
      uuid = uuid,
      waitingCall = waitingCall
    )
  }

  /**
   * Writes fields in RESPONSE_NAMES order. Where a BuilderHelpers call is handed the following
   * field's name, the next line writes only a value, so those pairs must stay adjacent.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Restaurant2) {
    writer.name("alphabet")
    StringAdapter.toJson(writer, customScalarAdapters, value.alphabet)
    writer.name("cafeteriaId")
    StringAdapter.toJson(writer, customScalarAdapters, value.cafeteriaId)
    writer.name("cdnImages")
    val cdnImagesAdapter = KeyValuePairAdapter.obj()
    writer.beginArray()
    // cdnImages elements are cast to CdnImageKeyValue before writing, and an element of any other
    // type throws ClassCastException.
    value.cdnImages.forEach { cdnImagesAdapter.toJson(writer, customScalarAdapters, (it as CdnImageKeyValue)) }
    writer.endArray()
    writer.name("cover")
    writer.beginArray()
    // cover elements are likewise cast to String.
    value.cover.forEach { StringAdapter.toJson(writer, customScalarAdapters, (it as String)) }
    writer.endArray()
    writer.name("extra")
    MerchantInfoAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.extra)
    writer.name("flags")
    StringAdapter.toJson(writer, customScalarAdapters, value.flags)
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("isDev")
    // also writes the name of the next field
    BuilderHelpers.writeBooleanAdapter(value.isDev, BooleanAdapter, writer, customScalarAdapters, "kind")
    // kind is written as its rawValue string, the same form fromJson matches on when reading.
    writer.value(value.kind.rawValue)
    writer.name("location")
    LatLngAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.location)
    writer.name("name")
    StringAdapter.toJson(writer, customScalarAdapters, value.name)
    writer.name("rating")
    // The helper is handed snowflakeId's name here, so the next line writes only its value and has
    // no writer.name call before it.
    BuilderHelpers.writeIntAdapter(value.rating, IntAdapter, writer, customScalarAdapters, "snowflakeId")
    StringAdapter.toJson(writer, customScalarAdapters, value.snowflakeId)
    writer.name("style")
    StringAdapter.toJson(writer, customScalarAdapters, value.style)
    writer.name("subtitle")
    StringAdapter.toJson(writer, customScalarAdapters, value.subtitle)
    writer.name("supportVerifyOrder")
    // The same pattern applies here: the helper is given "uuid", and the following line writes the
    // uuid value alone.
    BuilderHelpers.writeBooleanAdapter(value.supportVerifyOrder,
        BooleanAdapter, writer, customScalarAdapters, "uuid")
    StringAdapter.toJson(writer, customScalarAdapters, value.uuid)
    writer.name("waitingCall")
    // waitingCall is the last field and is written directly with IntAdapter, with no following
    // name to emit.
    IntAdapter.toJson(writer, customScalarAdapters, value.waitingCall)
  }
}
