package app.lorrara.model

import app.websocket.Idle

/*
 * The socket events under the names the state functions (connectedState, errorState) queue them:
 * an open socket is the channel's Idle event, an error its Failure.
 */
internal val Connected: app.websocket.Result get() = Idle.instance

internal typealias Error = app.websocket.Failure
