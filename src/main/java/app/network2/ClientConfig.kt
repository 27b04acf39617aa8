package app.network2

import app.event.SettingsReducer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder

/** The JSON format of the checkout backend's bodies, set up by SettingsReducer kind 25. */
object ClientConfig {
    @Suppress("UNCHECKED_CAST")
    val json: Lazy<Json> = lazy { Json(builderAction = SettingsReducer(25) as JsonBuilder.() -> Unit) }
}
