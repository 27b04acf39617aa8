/*
 * Converts a WSData.CafeteriaCustomConsume to and from a JSON object of three strings: businessID,
 * title and content. fromJson walks the members, maps each name to an index through options, and
 * keeps the latest value for each field in a local. It builds the value only after endObject, once
 * all three are set. toJson writes the same three names in a fixed order. One string adapter,
 * taken from the Moshi instance at construction, handles every field.
 */
package com.lorrara.android.ws

import Mb.JsonAdapter
import Mb.JsonReader
import Mb.JsonWriter
import Mb.Moshi
import Nb.Util
import androidx.appcompat.widget.Q_2

class WSData_CafeteriaCustomConsumeJsonAdapter(moshi: Moshi) :
    JsonAdapter<WSData.CafeteriaCustomConsume>() {
    /**
     * The order of these names gives the indexes 0, 1 and 2 that the when branches in fromJson
     * expect, so changing one without the other swaps fields.
     */
    private val options: Q_2 = Q_2.t("businessID", "title", "content")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.javaObjectType,
        emptySet(), "businessID")

    override fun fromJson(reader: JsonReader): WSData.CafeteriaCustomConsume {

        var businessID: String? = null
    	var title: String? = null
    	var content: String? = null
    	reader.beginObject()
    	while (reader.hasNext()) {
    	    when (reader.selectName(this.options)) {
    	      // An explicit JSON null throws here rather than counting as absent, and a repeated
    	      // name overwrites the earlier value.
    	      0 -> businessID = this.stringAdapter.fromJson(reader) ?:
    	          throw Util.unexpectedNull("businessID", "businessID", reader)
    	      1 -> title = this.stringAdapter.fromJson(reader) ?:
    	          throw Util.unexpectedNull("title", "title", reader)
    	      2 -> content = this.stringAdapter.fromJson(reader) ?:
    	          throw Util.unexpectedNull("content", "content", reader)
    	      -1 -> {
    	        // Unknown name, skip it.
    	        reader.skipName()
    	        reader.skipValue()
    	      }
    	    }
    	}
    	reader.endObject()
        return WSData.CafeteriaCustomConsume(
    		businessID = businessID ?: throw Util.missingProperty("businessID", "businessID", reader),
    		title = title ?: throw Util.missingProperty("title", "title", reader),
    		content = content ?: throw Util.missingProperty("content", "content", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: WSData.CafeteriaCustomConsume?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
    	writer.beginObject()
    	writer.name("businessID")
    	this.stringAdapter.toJson(writer, value_.businessID)
    	writer.name("title")
    	this.stringAdapter.toJson(writer, value_.title)
    	writer.name("content")
    	this.stringAdapter.toJson(writer, value_.content)
    	writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(WSData.CafeteriaCustomConsume)"
}
