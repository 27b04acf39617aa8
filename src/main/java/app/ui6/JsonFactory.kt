package app.ui6

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder

object JsonFactory {
    
    /**
     * A Json that starts from every setting of Json.Default and then applies [builderAction]
     * (kotlinx.serialization's own Json builder, which the code had inlined).
     */
    fun createJson(builderAction: JsonBuilder.() -> Unit): Json = Json(builderAction = builderAction)
}
