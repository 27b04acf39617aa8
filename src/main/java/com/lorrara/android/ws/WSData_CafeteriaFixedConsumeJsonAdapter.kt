/*
 * Maps a WSData.CafeteriaFixedConsume to and from a JSON object with the string members
 * businessID, title and content. fromJson collects each known member into a nullable local, skips
 * unknown ones, and constructs the result after the object closes. toJson writes the three members
 * back in that order. Both directions share one string adapter built from the Moshi instance.
 */
package com.lorrara.android.ws

import Mb.JsonAdapter
import Mb.JsonReader
import Mb.JsonWriter
import Mb.Moshi
import Nb.Util
import androidx.appcompat.widget.Q_2

class WSData_CafeteriaFixedConsumeJsonAdapter(moshi: Moshi) :
    JsonAdapter<WSData.CafeteriaFixedConsume>() {
    private val options: Q_2 = Q_2.t("businessID", "title", "content")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.javaObjectType,
        emptySet(), "businessID")

    override fun fromJson(reader: JsonReader): WSData.CafeteriaFixedConsume {

        var businessID: String? = null
    	var title: String? = null
    	var content: String? = null
    	reader.beginObject()
    	while (reader.hasNext()) {
    	    when (reader.selectName(this.options)) {
    	      0 -> businessID = this.stringAdapter.fromJson(reader) ?:
    	          throw Util.unexpectedNull("businessID", "businessID", reader)
    	      1 -> title = this.stringAdapter.fromJson(reader) ?:
    	          throw Util.unexpectedNull("title", "title", reader)
    	      2 -> content = this.stringAdapter.fromJson(reader) ?:
    	          throw Util.unexpectedNull("content", "content", reader)
    	      -1 -> {
    	        // Unknown name, skip it.
    	        reader.skipName()
    	        // skipValue must follow skipName so the reader moves past the unknown member's
    	        // value; without it, that value would be read as the next name.
    	        reader.skipValue()
    	      }
    	    }
    	}
    	reader.endObject()
        // Required members are checked only here, after the whole object is read:
        // {"title":"a","content":"b"} reaches this point and throws missingProperty for
        // businessID.
        return WSData.CafeteriaFixedConsume(
    		businessID = businessID ?: throw Util.missingProperty("businessID", "businessID", reader),
    		title = title ?: throw Util.missingProperty("title", "title", reader),
    		content = content ?: throw Util.missingProperty("content", "content", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: WSData.CafeteriaFixedConsume?) {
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

    override fun toString(): String = "GeneratedJsonAdapter(WSData.CafeteriaFixedConsume)"
}
