/*
 * An event that carries a VersionOptions value to its listener.
 */
package app.auth

import app.errors.Event
import app.order.model.VersionOptions

data class GoVersionOptionsEffect(val versionOptions: VersionOptions) : Event
