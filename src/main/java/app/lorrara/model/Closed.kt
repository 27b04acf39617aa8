/*
 * Channel result for a closed connection, carrying its close code and reason.
 */
package app.lorrara.model

import app.websocket.Result as LorraraResult

internal data class Closed(
    val code:Int,
    val reason:String
):LorraraResult
