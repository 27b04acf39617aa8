/*
 * Serializes WSData.CafeteriaStandardConsume as a JSON object with three required string members,
 * businessID, title and content, and parses it back. Parsing loops over the object's names,
 * dispatches on the index that selectName returns for options, and creates the result only after
 * endObject. Writing emits the names in a fixed order. A single string adapter from the Moshi
 * instance serves all fields.
 */
package com.lorrara.android.ws

import Mb.JsonAdapter
import Mb.JsonReader
import Mb.JsonWriter
import Mb.Moshi
import Nb.Util
import androidx.appcompat.widget.Q_2

class WSData_CafeteriaStandardConsumeJsonAdapter(moshi: Moshi) :
    JsonAdapter<WSData.CafeteriaStandardConsume>() {
    private val options: Q_2 = Q_2.t("businessID", "title", "content")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.javaObjectType,
        emptySet(), "businessID")

    override fun fromJson(reader: JsonReader): WSData.CafeteriaStandardConsume {

        var businessID: String? = null
    	var title: String? = null
    	var content: String? = null
    	reader.beginObject()
    	while (reader.hasNext()) {
    	    when (reader.selectName(this.options)) {
    	      // A member that is present with a JSON null fails at once with unexpectedNull, which
    	      // is a different error from a member that is missing entirely.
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
        // Each Elvis throws missingProperty for the first required member never seen, checked in
        // the order businessID, title, content.
        return WSData.CafeteriaStandardConsume(
    		businessID = businessID ?: throw Util.missingProperty("businessID", "businessID", reader),
    		title = title ?: throw Util.missingProperty("title", "title", reader),
    		content = content ?: throw Util.missingProperty("content", "content", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: WSData.CafeteriaStandardConsume?) {
        // Nothing is written when value_ is null, because the check throws before beginObject and
        // leaves the writer unchanged.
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

    override fun toString(): String = "GeneratedJsonAdapter(WSData.CafeteriaStandardConsume)"
}
