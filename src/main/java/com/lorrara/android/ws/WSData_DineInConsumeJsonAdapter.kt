/*
 * Reads and writes WSData.DineInConsume as a JSON object with the string members businessID, title
 * and content. fromJson fills three nullable locals as matching names appear, skips any other
 * member, and builds the value once the object ends and all three are set. toJson writes the three
 * members in the same fixed order, each through the one shared string adapter.
 */
package com.lorrara.android.ws

import Mb.JsonAdapter
import Mb.JsonReader
import Mb.JsonWriter
import Mb.Moshi
import Nb.Util
import androidx.appcompat.widget.Q_2

class WSData_DineInConsumeJsonAdapter(moshi: Moshi) : JsonAdapter<WSData.DineInConsume>() {
    /**
     * Index 0 is businessID, 1 is title and 2 is content; selectName returns -1 for any other
     * name, which the skip branch handles.
     */
    private val options: Q_2 = Q_2.t("businessID", "title", "content")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.javaObjectType,
        emptySet(), "businessID")

    override fun fromJson(reader: JsonReader): WSData.DineInConsume {

        var businessID: String? = null
    	var title: String? = null
    	var content: String? = null
    	reader.beginObject()
    	while (reader.hasNext()) {
    	    when (reader.selectName(this.options)) {
    	      // If businessID appears twice, the second value replaces the first, while a null
    	      // value for it throws instead.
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
        // For {"businessID":"x"} the loop ends with title still null, so the title check throws
        // missingProperty.
        return WSData.DineInConsume(
    		businessID = businessID ?: throw Util.missingProperty("businessID", "businessID", reader),
    		title = title ?: throw Util.missingProperty("title", "title", reader),
    		content = content ?: throw Util.missingProperty("content", "content", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: WSData.DineInConsume?) {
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

    override fun toString(): String = "GeneratedJsonAdapter(WSData.DineInConsume)"
}
