/*
 * Converts a JSON object with five required keys to and from IdCard. Strings go through
 * StringAdapter, matchingRegexes is read as an array of nullable strings, and readMethod is a raw
 * string matched against ReadMethod entries, with UNKNOWN__ as the fallback. fromJson gathers each
 * key into a local variable, checks that all five are present, then builds the model.
 */
package app.graphql.adapter2

import app.model4.IdCard
import app.request.ReadMethod
import app.ui5.ListUtils
import app.ui5.throwMissingField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable

object ServiceEntryAdapter : Adapter<IdCard> {
  private val fieldNames = ListUtils.listOf(
    "displayName",
    "iconUrl",
    "matchingRegexes",
    "readMethod",
    "type"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): IdCard {
    var displayName: String? = null
    var iconUrl: String? = null
    var matchingRegexes: List<String?>? = null
    var readMethod: ReadMethod? = null
    var type: String? = null
   
    // Keys not in fieldNames never reach a numbered branch; the loop stops once selectName returns
    // a value outside 0 to 4.
    loop@while (true) {
      when (reader.selectName(fieldNames)) {
        0 -> displayName = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> iconUrl = StringAdapter.fromJson(reader, customScalarAdapters)
        // The list itself is required, but StringAdapter.nullable().list() yields List<String?>, so
        // individual entries may still be null.
        2 -> matchingRegexes =
            StringAdapter.nullable().list().fromJson(reader, customScalarAdapters)
        3 -> {
          // The raw string is matched against each entry's rawValue, and an unmatched value such
          // as "X" becomes UNKNOWN__.
          val rawValue = reader.nextString()!!
          readMethod = ReadMethod.entries.find { it.rawValue == rawValue } ?: ReadMethod.UNKNOWN__
        }
        4 -> type = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // An absent key is reported through throwMissingField with its JSON name; an empty
    // matchingRegexes array counts as present.
    if (displayName == null) { throwMissingField(reader, "displayName") }
    if (iconUrl == null) { throwMissingField(reader, "iconUrl") }
    if (matchingRegexes == null) { throwMissingField(reader, "matchingRegexes") }
    if (readMethod == null) { throwMissingField(reader, "readMethod") }
    if (type == null) { throwMissingField(reader, "type") }

    // IdCard is built with positional arguments, so their order must follow the constructor's
    // parameters; the regex list is copied into a new ArrayList.
    return IdCard(
      displayName,
      iconUrl,
      ArrayList(matchingRegexes),
      readMethod,
      type
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: IdCard
  ) {
    // Keys are written in the fixed order of fieldNames, whatever order they were read in.
    writer.name("displayName")
    StringAdapter.toJson(writer, customScalarAdapters, value.displayName)
    writer.name("iconUrl")
    StringAdapter.toJson(writer, customScalarAdapters, value.iconUrl)
    writer.name("matchingRegexes")
    StringAdapter.list().toJson(writer, customScalarAdapters, (value.matchingRegexes as List<String>))
    writer.name("readMethod")
    // readMethod is written as its rawValue string, the same form fromJson matches on.
    writer.value(value.readMethod.rawValue)
    writer.name("type")
    StringAdapter.toJson(writer, customScalarAdapters, value.type)
  }
}
