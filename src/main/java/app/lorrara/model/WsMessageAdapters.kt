package app.lorrara.model

import app.json.JsonProvider
import com.squareup.moshi.JsonAdapter

/** The app's Moshi adapter of one socket payload type (the envelope WSMessage or a WSData message). */
internal inline fun <reified T> wsOneWayMessageAdapter(): JsonAdapter<T> = JsonProvider.moshi.adapter(T::class.java)
