/*
 * Maps a Token made of two nested objects between JSON and Kotlin. TokenInfoAdapter handles the
 * access token and TokenAdapter2 handles the refresh token. Both adapters are wrapped in obj(), so
 * each value is read and written as its own JSON object.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

object TokenPairAdapter3 : Adapter<app.order3.Token> {
	val RESPONSE_NAMES = listOf("accessToken","refreshToken")
	override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): app.order3.Token {
		var accessToken: app.order3.AccessToken2? = null
		var refreshToken: app.order3.RefreshToken2? = null
		while (true) {
			// Index 0 is accessToken and 1 is refreshToken. Both are required, so a response
			// holding only one still fails in missingField.
			when (reader.selectName(RESPONSE_NAMES)) {
				0 -> accessToken = TokenInfoAdapter.obj().fromJson(reader, customScalarAdapters)
				1 -> refreshToken = TokenAdapter2.obj().fromJson(reader, customScalarAdapters)
				else -> break
			}
		}
		return app.order3.Token(
			accessToken = accessToken ?: missingField(reader, "accessToken"),
			refreshToken = refreshToken ?: missingField(reader, "refreshToken")
		)
	}
	/**
	 * Writes accessToken first, then refreshToken, each as a nested object.
	 */
	override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: app.order3.Token) {
		writer.name("accessToken")
		TokenInfoAdapter.obj().toJson(writer, customScalarAdapters, value.accessToken)
		writer.name("refreshToken")
		TokenAdapter2.obj().toJson(writer, customScalarAdapters, value.refreshToken)
	}
}
