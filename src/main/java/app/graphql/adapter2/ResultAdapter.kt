package app.graphql.adapter2

import app.model4.BindCard
import app.ui5.throwMissingField
import app.request.BindResultCode
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

internal object ResultAdapter : Adapter<BindCard> {
  internal val FIELD_NAMES = listOf(
    "resultCode",
    "resultDescription",
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BindCard {
    var resultCode: BindResultCode? = null
    var resultDescription: String? = null
    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        // The raw value is mapped through safeValueOf. The !! throws NullPointerException if nextString()
        // returns null, so that case never reaches the fallback below.
        0 -> resultCode = BindResultCode.Companion.safeValueOf(reader.nextString()!!)
        1 -> resultDescription = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return BindCard(
      resultCode = resultCode ?: throwMissingField(reader, "resultCode"),
      resultDescription = resultDescription ?: throwMissingField(reader, "resultDescription"),
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: BindCard,
  ) {
    writer.name("resultCode")
    // Writes rawValue, the same raw form that fromJson passes to safeValueOf.
    writer.value(value.resultCode.rawValue)
    writer.name("resultDescription")
    StringAdapter.toJson(writer, customScalarAdapters, value.resultDescription)
  }
}
