package app.graphql.adapter

import api.adapter.Adapter
import api.adapter.Adapters
import api.adapter.CustomScalarAdapters
import api.json.JsonReader
import api.json.JsonWriter
import app.order3.Color4
import app.order3.SubTitle
import app.ui5.throwMissingField

object ColorTextAdapter5 : Adapter<SubTitle> {
	val RESPONSE_NAMES = listOf("color", "text")

	override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubTitle {
		var color: Color4? = null
		var text: String? = null

		while (true) {
			when (reader.selectName(RESPONSE_NAMES)) {
				// color is a nested object read by TypeValueAdapter6. It is required, so an absent
				// "color" fails even when "text" is present.
				0 -> color = Adapters.obj(TypeValueAdapter6).fromJson(reader, customScalarAdapters)
				1 -> text = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
				else -> break
			}
		}

		// The first absent field in color, text order is the one reported.
		return SubTitle(
			color ?: throwMissingField(reader, "color"),
			text ?: throwMissingField(reader, "text")
		)
	}

	override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SubTitle) {
		writer.name("color")
		Adapters.obj(TypeValueAdapter6).toJson(writer, customScalarAdapters, value.color)
		writer.name("text")
		Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.text)
	}
}
