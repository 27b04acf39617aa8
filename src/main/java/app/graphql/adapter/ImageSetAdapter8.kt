/*
 * Converts an image set between GraphQL JSON and ImageListWithDefault. fromJson reads cdnKey, a
 * list of images and isDefault from an already-open object and requires all three. toJson writes
 * them back in FIELD_NAMES order, passing each list element through KeyValueEntryAdapter2 wrapped
 * with obj().
 */
package app.graphql.adapter

import app.order3.ImageListWithDefault
import app.order3.Image4
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import app.ui5.throwMissingField

public object ImageSetAdapter8 : Adapter<ImageListWithDefault> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ImageListWithDefault {
    var cdnKey: String? = null
    var images: List<Image4>? = null
    var isDefault: Boolean? = null

    while (true)  {
      // selectName gives 0 for cdnKey, 1 for images and 2 for isDefault. Any other result ends the
      // loop through else.
      when (reader.selectName(FIELD_NAMES)) {
        0 -> cdnKey = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> images = buildList {
            reader.beginArray()
            // Only the add call repeats, and reader.endArray() runs once afterwards. An empty array
            // yields an empty list, which passes the check.
            while (reader.hasNext()) 
            add(KeyValueEntryAdapter2.obj().fromJson(reader, customScalarAdapters))
            reader.endArray()
       }

        2 -> isDefault = BooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    if (cdnKey == null) throwMissingField(reader, "cdnKey")
    if (images == null) throwMissingField(reader, "images")
    if (isDefault == null) throwMissingField(reader, "isDefault")

    // The constructor is called by position with isDefault first, then cdnKey, then images. This
    // order differs from FIELD_NAMES.
    return ImageListWithDefault(
      isDefault,
      cdnKey,
      images
    )
  }

  /**
   * The enclosing object braces are not written here, matching fromJson.
   */
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ImageListWithDefault,
  ) {
    writer.name("cdnKey")
    StringAdapter.toJson(writer, customScalarAdapters, value.cdnKey)

    writer.name("images")
    // Mirrors fromJson: the list is written between writer.beginArray() and writer.endArray(), one element at a time.
    writer.beginArray()
    value.images.forEach{ KeyValueEntryAdapter2.obj().toJson(writer, customScalarAdapters, it)
        }
    writer.endArray()

    writer.name("isDefault")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.isDefault)
  }

  private val FIELD_NAMES: List<String> = listOf("cdnKey", "images", "isDefault")
}
