/*
 * Reads and writes a SubTitle, made of a nested color object handled by TypeValueAdapter6 and a
 * text string; both members are required when reading.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.order3.Color4
import app.order3.SubTitle
import app.ui5.throwMissingField
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.obj

object ColorTextAdapter5 : Adapter<SubTitle> {
	val RESPONSE_NAMES = listOf("color", "text")

	/**
	 * Members may come in any order. Any selectName result other than 0 or 1 ends the loop, and a
	 * member still null at that point, such as text in {"color":{...}}, goes to throwMissingField.
	 */
	override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubTitle {
		var color: Color4? = null
		var text: String? = null

		while (true) {
			when (reader.selectName(RESPONSE_NAMES)) {
				0 -> color = TypeValueAdapter6.obj().fromJson(reader, customScalarAdapters)
				1 -> text = StringAdapter.fromJson(reader, customScalarAdapters)
				else -> break
			}
		}

		return SubTitle(
			color ?: throwMissingField(reader, "color"),
			text ?: throwMissingField(reader, "text")
		)
	}

	override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SubTitle) {
		writer.name("color")
		TypeValueAdapter6.obj().toJson(writer, customScalarAdapters, value.color)
		writer.name("text")
		StringAdapter.toJson(writer, customScalarAdapters, value.text)
	}
}
