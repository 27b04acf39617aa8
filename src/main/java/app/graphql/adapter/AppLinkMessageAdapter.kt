/*
 * Converts the JSON object for an app link message into an Extra5 and back, reading and writing
 * the five fields named in RESPONSE_NAMES. fromJson collects each field into a local variable,
 * checks the required ones, then builds Extra5. toJson writes the same names in the same order.
 * Neither method opens or closes the enclosing object, so the reader or writer must already be
 * inside it.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.order3.BuilderHelpers
import app.order3.Extra5
import app.ui5.throwMissingField
import com.apollographql.apollo.api.StringAdapter

object AppLinkMessageAdapter : Adapter<Extra5> {
    /**
     * The index of each name here is its branch number in fromJson, so reordering or inserting a
     * name means renumbering the when branches.
     */
    val RESPONSE_NAMES = listOf("appId", "link",
      "maxPriceProductThumbImage", "messageTitle", "productNames")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Extra5 {
      var appId: String? = null
      var link: String? = null
      var maxPriceProductThumbImage: String? = null
      var messageTitle: String? = null
      var productNames: ArrayList<String>? = null
      // Fields may arrive in any order. A repeated key overwrites the earlier value, so a second
      // productNames array replaces the first. Any selectName result other than 0 to 4 ends the
      // loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> appId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> link = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> maxPriceProductThumbImage = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> messageTitle = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> {
            // opens the JSON array and returns an empty list to fill
            val names: ArrayList<String> = BuilderHelpers.beginList(reader)
            while (reader.hasNext()) {
              names.add(StringAdapter.fromJson(reader, customScalarAdapters))
            }
            // Closes the array that beginList opened; without it the reader would still be inside
            // the array when the next name is selected.
            reader.endArray()
            productNames = names
          }
          else -> break
        }
      }

      // appId and maxPriceProductThumbImage are not checked and may stay null. An empty
      // productNames array still counts as present.
      if (link == null) throwMissingField(reader, "link")
      if (messageTitle == null) throwMissingField(reader, "messageTitle")
      if (productNames == null) throwMissingField(reader, "productNames")

      return Extra5(
        appId = appId,
        link = link,
        maxPriceProductThumbImage = maxPriceProductThumbImage,
        messageTitle = messageTitle,
        productNames = productNames
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value:Extra5
    ) {
      writer.name("appId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.appId)
      writer.name("link")
      StringAdapter.toJson(writer, customScalarAdapters, value.link)
      writer.name("maxPriceProductThumbImage")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.maxPriceProductThumbImage)
      writer.name("messageTitle")
      StringAdapter.toJson(writer, customScalarAdapters, value.messageTitle)
      writer.name("productNames")
      writer.beginArray()
      for (productName in value.productNames) {
        StringAdapter.toJson(writer, customScalarAdapters, productName)
      }
      writer.endArray()
    }
  }
