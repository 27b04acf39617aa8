/*
 * Returns the suspended fetch result from the service's api unchanged.
 */
package app.payment2

import app.protocol.ProtocolHandler

suspend fun apiCallFetch(service: CalendarEvent): Any {
    val protocolHandler: ProtocolHandler = service.api
    return protocolHandler.fetch()
}
