/*
 * Event that wraps one VersionOptions value, with data-class equality and copy.
 */
package app.auth3

import app.errors.Event
import app.order.model.VersionOptions

data class GoVersionOptionsEffect(val versionOptions: VersionOptions) : Event
